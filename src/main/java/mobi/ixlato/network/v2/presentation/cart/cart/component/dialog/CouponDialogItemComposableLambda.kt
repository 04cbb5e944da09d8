/*
 * Draws one coupon row of a lazy list. It looks up the coupon by index and works out from the
 * shared list of expanded codes whether the card is expanded. It then builds the card with toggle
 * and apply handlers that are remembered, so they keep their identity across recompositions.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import mobi.ixlato.network.v2.data.model.response.cart.CouponResponseModel

@Suppress("ktlint:standard:function-naming")
internal class CouponDialogItemComposableLambda(
    private val items: List<*>,
    private val expandedState: MutableState<List<String>>,
    private val onApplyCouponClick: (String, Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Unchecked cast: every element of items must be a CouponResponseModel, or this throws
        // ClassCastException.
        val coupon = items[index] as CouponResponseModel
        // A coupon with a null couponCode is never in the list, so its card stays collapsed.
        val expanded = expandedState.value.contains(coupon.couponCode)
        CouponItemCard(
            coupon = coupon,
            isExpanded = expanded,
            onToggleClick =
                remember(coupon) {
                    CouponDialogToggleCouponLambda(expandedState, coupon)
                },
            onApplyCouponClick =
                remember(onApplyCouponClick) {
                    CouponDialogApplyCouponLambda(onApplyCouponClick)
                },
        )
    }
}
