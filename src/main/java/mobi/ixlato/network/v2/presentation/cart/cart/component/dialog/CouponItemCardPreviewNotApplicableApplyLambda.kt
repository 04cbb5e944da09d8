/*
 * No-op apply handler for the not-applicable card preview; it ignores the code.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

@Suppress("ktlint:standard:function-naming")
internal object CouponItemCardPreviewNotApplicableApplyLambda : (String) -> Unit {
    override operator fun invoke(it: String) {
    }
}
