/*
 * Maps an index to key(items[index]); an index outside items throws.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

private class ItemKeyWrapper(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
