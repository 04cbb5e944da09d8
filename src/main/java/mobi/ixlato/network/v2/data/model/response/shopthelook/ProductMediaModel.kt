package mobi.ixlato.network.v2.data.model.response.shopthelook

/**
 * DisplayOrder is only carried along; nothing here sorts by it or checks its range.
 */
data class ProductMediaModel(
    val DisplayOrder: Int,
    val Id: Int,
    val ProductId: Int,
    val ProductMediaFileList: List<ProductMediaFileModel>
)
