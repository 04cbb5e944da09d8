/*
 * No-op apply handler for the applicable card preview; it ignores the code.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

@Suppress("ktlint:standard:function-naming")
internal object CouponItemCardPreviewApplicableApplyLambda : (String) -> Unit {
    override operator fun invoke(it: String) {
    }
}
