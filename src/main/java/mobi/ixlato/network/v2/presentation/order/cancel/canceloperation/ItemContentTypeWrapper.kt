/*
 * Turns an index into a content type by applying contentType to the item at that index in items.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

private class ItemContentTypeWrapper(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
