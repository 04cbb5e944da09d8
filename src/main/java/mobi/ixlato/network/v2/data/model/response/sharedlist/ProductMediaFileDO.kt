package mobi.ixlato.network.v2.data.model.response.sharedlist

/**
 * Data class equality compares both paths, so two files match only if CDNPath and UrlPath are both
 * equal.
 */
data class ProductMediaFileDO(
    val CDNPath: String,
    val UrlPath: String
)
