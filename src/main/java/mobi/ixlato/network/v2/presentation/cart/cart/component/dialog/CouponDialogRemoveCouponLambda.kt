/*
 * Wraps the remove callback as a no-argument function object and calls it unchanged on each
 * invoke.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

@Suppress("ktlint:standard:function-naming")
internal class CouponDialogRemoveCouponLambda(
    private val onRemoveCouponClick: () -> Unit,
) : () -> Unit {
    override operator fun invoke() {
        onRemoveCouponClick()
    }
}
