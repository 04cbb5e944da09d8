/*
 * Maps a list index to the key computed for that item.
 */
package mobi.ixlato.network.v2.presentation.netpoints

private class NetPointsItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
