/*
 * A key function that returns null for every item it is given.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

private object ItemKeyDefault : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
