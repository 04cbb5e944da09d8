/*
 * Gson model of a product's media. DisplayOrder and HasImages bind by their exact field names, and
 * the file list binds by its SerializedName key.
 */
package mobi.ixlato.network.v2.data.model.response.home

import com.google.gson.annotations.SerializedName

data class Media(
    val DisplayOrder: Int,
    val HasImages: Boolean,
    @SerializedName("ProductMediaFileDOList")
    val productMediaFileDOList: List<ProductMedia>
)
