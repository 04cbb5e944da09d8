/*
 * Gson model that pairs a display order and an image flag with product media files.
 */
package mobi.ixlato.network.v2.data.model.response.sharedlist

import com.google.gson.annotations.SerializedName

/**
 * DisplayOrder and HasImages have no SerializedName, so Gson matches their JSON keys by field
 * name.
 */
data class FirstListingPageImage(
    val DisplayOrder: Int,
    val HasImages: Boolean,
    @SerializedName("ProductMediaFileDOList")
    val productMediaFileDOList: List<ProductMediaFileDO>
)
