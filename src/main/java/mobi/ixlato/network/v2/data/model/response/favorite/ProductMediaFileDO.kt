/*
 * Gson-decoded media file entry: an integer "ID" key and a nullable "CDNPath" string.
 */
package mobi.ixlato.network.v2.data.model.response.favorite

import com.google.gson.annotations.SerializedName

data class ProductMediaFileDO(
    @SerializedName(value = "ID")val id: Int,
    @SerializedName(value = "CDNPath")val cdnPath: String?,
)
