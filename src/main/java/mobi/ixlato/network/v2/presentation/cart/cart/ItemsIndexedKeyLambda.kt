/*
 * Adapts a key function over (index, item) to the index-only form a lazy list asks for, looking
 * the item up in items.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

@Suppress("LambdaName")
private class ItemsIndexedKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
