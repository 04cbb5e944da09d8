package mobi.ixlato.network.v2.data.model.response.shopthelook

/**
 * CDNPath and SizeCode are non-null Strings; no format or allowed values are checked here.
 */
data class ProductMediaFileModel(
    val CDNPath: String,
    val SizeCode: String
)
