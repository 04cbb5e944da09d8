/*
 * Reads the manual code from shared state at click time, not construction time, and forwards it to
 * the apply callback with the flag true.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

import androidx.compose.runtime.MutableState

@Suppress("ktlint:standard:function-naming")
internal class CouponDialogApplyManualLambda(
    private val onApplyCouponClick: (String, Boolean) -> Unit,
    private val manualCodeState: MutableState<String>,
) : () -> Unit {
    override operator fun invoke() {
        onApplyCouponClick(manualCodeState.value, true)
    }
}
