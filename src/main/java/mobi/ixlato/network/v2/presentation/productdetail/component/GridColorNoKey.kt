package mobi.ixlato.network.v2.presentation.productdetail.component

// Used when the color grid items have no key or content type.
object GridColorNoKey : (Any?) -> Nothing? {
    /**
     * Ignores the item and always returns null, so no key is supplied.
     */
    override fun invoke(noKey: Any?): Nothing? = null
}
