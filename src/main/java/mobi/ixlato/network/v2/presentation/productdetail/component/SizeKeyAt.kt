/*
 * Builds a lazy grid key from both the index and the item at it.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

class SizeKeyAt(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
