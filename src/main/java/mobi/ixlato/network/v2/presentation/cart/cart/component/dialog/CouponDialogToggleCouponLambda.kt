/*
 * Toggles one coupon's code in the shared list of expanded codes, adding it when absent and
 * removing it when present.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

import androidx.compose.runtime.MutableState
import mobi.ixlato.network.v2.data.model.response.cart.CouponResponseModel

@Suppress("ktlint:standard:function-naming")
internal class CouponDialogToggleCouponLambda(
    private val state: MutableState<List<String>>,
    private val model: CouponResponseModel,
) : () -> Unit {
    override operator fun invoke() {
        // A coupon without a code cannot be tracked, so the toggle does nothing.
        val code = model.couponCode ?: return
        // Works on a copy and assigns a new list, so the state gets a changed value and triggers
        // recomposition.
        val current = state.value.toMutableList()
        if (current.contains(code)) {
            current.remove(code)
        } else {
            current.add(code)
        }
        state.value = current
    }
}
