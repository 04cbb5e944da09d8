/*
 * Maps a list index to an item key by applying the key function to the element at that index.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

@Suppress("ktlint:standard:function-naming")
internal class CouponDialogItemsKeyLambda(
    private val key: (item: Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override operator fun invoke(index: Int): Any = key(items[index])
}
