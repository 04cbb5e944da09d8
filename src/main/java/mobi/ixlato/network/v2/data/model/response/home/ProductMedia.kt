package mobi.ixlato.network.v2.data.model.response.home

/**
 * Every instance carries all three paths, and none of them may be null.
 */
data class ProductMedia(
    val CDNPath: String,
    val UrlPath: String,
    val ImageResizePath: String
)
