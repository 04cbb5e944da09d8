/*
 * One quick-filter option decoded by Gson, carrying its selected state and a URL path.
 */
package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName

data class QuickFilter(
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("IsSelected")
    val isSelected: Boolean,
    @SerializedName("URLPath")
    val urlPath: String
)
