/*
 * Maps a list index to a key by applying the key function to the item at that index.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

internal class SizeSelectionKeyMapper(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
