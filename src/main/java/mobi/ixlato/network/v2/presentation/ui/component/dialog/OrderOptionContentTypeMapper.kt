/*
 * Turns an item content-type function into an index lookup, applying it to the item at that index.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

internal class OrderOptionContentTypeMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
