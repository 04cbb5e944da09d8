/*
 * Content-type function for an indexed lazy list: it reads items[index], which throws for an
 * out-of-range index, and always returns null.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

@Suppress("LambdaName")
private class ItemsIndexedContentTypeLambda(
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
