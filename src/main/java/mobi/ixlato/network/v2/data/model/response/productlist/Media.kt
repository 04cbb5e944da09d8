package mobi.ixlato.network.v2.data.model.response.productlist

/**
 * Only ImageResizePath may be null; ResizedUrlPath is always required. DisplayOrder has no range
 * check.
 */
data class Media(
    val ID: Int,
    val DisplayOrder: Int,
    val ResizedUrlPath: String,
    val ImageResizePath: String?
)
