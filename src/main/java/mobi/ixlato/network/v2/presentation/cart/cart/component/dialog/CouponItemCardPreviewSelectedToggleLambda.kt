/*
 * No-op toggle handler for the selected card preview; clicks do nothing.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

@Suppress("ktlint:standard:function-naming")
internal object CouponItemCardPreviewSelectedToggleLambda : () -> Unit {
    override operator fun invoke() {
    }
}
