package mobi.ixlato.network.v2.data.model.response.sharedlist

/**
 * Same fields as FirstListingPageImage; names double as JSON keys, so keep them unchanged.
 */
data class Media(
    val DisplayOrder: Int,
    val HasImages: Boolean,
    val ProductMediaFileDOList: List<ProductMediaFileDO>
)
