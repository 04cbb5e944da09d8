/*
 * Gson model with the same three fields as FirstListingPageImage: order, image flag and media
 * files.
 */
package mobi.ixlato.network.v2.data.model.response.sharedlist

import com.google.gson.annotations.SerializedName

/**
 * The capitalised property names serve directly as the JSON keys.
 */
data class Media(
    val DisplayOrder: Int,
    val HasImages: Boolean,
    @SerializedName("ProductMediaFileDOList")
    val productMediaFileDOList: List<ProductMediaFileDO>
)
