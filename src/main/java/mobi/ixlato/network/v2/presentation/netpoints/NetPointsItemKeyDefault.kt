/*
 * Returns null for every item, and its signature fits the contentType parameter of
 * NetPointsItemContentType.
 */
package mobi.ixlato.network.v2.presentation.netpoints

private object NetPointsItemKeyDefault : (Any) -> Any? {
    override fun invoke(p1: Any): Any? = null
}
