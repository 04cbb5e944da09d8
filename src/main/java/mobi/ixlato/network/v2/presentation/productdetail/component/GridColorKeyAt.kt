/*
 * Maps a lazy grid index to the key that the key function gives its item.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

class GridColorKeyAt(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
