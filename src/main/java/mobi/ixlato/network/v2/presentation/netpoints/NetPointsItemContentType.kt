/*
 * Maps a list index to whatever contentType returns for the item at that index.
 */
package mobi.ixlato.network.v2.presentation.netpoints

private class NetPointsItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
