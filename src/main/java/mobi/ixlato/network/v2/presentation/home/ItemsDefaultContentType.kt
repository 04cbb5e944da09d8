package mobi.ixlato.network.v2.presentation.home

// Content type used when items have no explicit content type
object ItemsDefaultContentType : (Any?) -> Any? {
    /**
     * Returning null puts every item in the same content-type group.
     */
    override fun invoke(item: Any?) = null
}
