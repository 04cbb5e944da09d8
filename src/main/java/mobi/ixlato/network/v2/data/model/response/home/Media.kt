package mobi.ixlato.network.v2.data.model.response.home

/**
 * HasImages is stored as given, not derived from ProductMediaFileDOList.
 */
data class Media(
    val DisplayOrder: Int,
    val HasImages: Boolean,
    val ProductMediaFileDOList: List<ProductMedia>
)
