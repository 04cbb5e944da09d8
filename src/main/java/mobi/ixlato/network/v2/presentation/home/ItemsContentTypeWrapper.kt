/*
 * Maps a list index to its item's content type; out-of-range indexes throw.
 */
package mobi.ixlato.network.v2.presentation.home

class ItemsContentTypeWrapper(private val contentType: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
