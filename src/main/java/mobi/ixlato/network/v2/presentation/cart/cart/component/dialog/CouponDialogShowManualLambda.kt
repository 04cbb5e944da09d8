/*
 * Sets the shared manual-entry flag to true; the hide lambda clears the same state to false.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

import androidx.compose.runtime.MutableState

@Suppress("ktlint:standard:function-naming")
internal class CouponDialogShowManualLambda(
    private val isManualState: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        isManualState.value = true
    }
}
