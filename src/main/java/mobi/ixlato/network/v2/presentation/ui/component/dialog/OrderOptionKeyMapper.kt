/*
 * Turns an item key function into an index-based key lookup over a fixed list.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

internal class OrderOptionKeyMapper(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
