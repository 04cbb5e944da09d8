/*
 * Turns a key selector into a function from a list index to that item's key; an index outside the
 * list throws.
 */
package mobi.ixlato.network.v2.presentation.productdetail

private class ItemKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(items[index])
}
