/*
 * Clears the shared manual-entry flag to false; the show lambda sets the same state back to true.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

import androidx.compose.runtime.MutableState

@Suppress("ktlint:standard:function-naming")
internal class CouponDialogHideManualLambda(
    private val isManualState: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        isManualState.value = false
    }
}
