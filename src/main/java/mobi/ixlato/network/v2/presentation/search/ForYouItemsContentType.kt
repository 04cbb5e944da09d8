/*
 * Turns a per-item content-type function into an index-based one by looking up the item at that
 * index.
 */
package mobi.ixlato.network.v2.presentation.search

internal class ForYouItemsContentType(
    private val contentType: ((Any?) -> Any?),
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
