/*
 * Turns an item-based content type function into an index-based one by reading items.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

class ColorRowContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
