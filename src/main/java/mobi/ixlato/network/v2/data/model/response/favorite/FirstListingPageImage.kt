/*
 * Pairs an image ID with its ProductMediaFileDOList; Gson leaves the list null when that key is
 * absent.
 */
package mobi.ixlato.network.v2.data.model.response.favorite

import com.google.gson.annotations.SerializedName

data class FirstListingPageImage(
    @SerializedName("ID") val id: Int,
    @SerializedName("ProductMediaFileDOList") val productMediaFileDOList: List<ProductMediaFileDO>? = null
)
