/*
 * Adapts the two-argument apply callback to a one-argument handler, always passing false as the
 * flag.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

@Suppress("ktlint:standard:function-naming")
internal class CouponDialogApplyCouponLambda(
    private val onApplyCouponClick: (String, Boolean) -> Unit,
) : (String) -> Unit {
    override operator fun invoke(code: String) {
        onApplyCouponClick(code, false)
    }
}
