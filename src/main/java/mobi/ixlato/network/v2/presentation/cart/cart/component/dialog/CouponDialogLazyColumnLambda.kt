/*
 * Fills a lazy list with one row per coupon. Every row uses a single item renderer, built once per
 * invoke over the same coupon list, expanded-codes state and apply callback.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import mobi.ixlato.network.v2.data.model.response.cart.CouponResponseModel

@Suppress("ktlint:standard:function-naming")
internal class CouponDialogLazyColumnLambda(
    private val coupons: List<CouponResponseModel>,
    private val expandedState: MutableState<List<String>>,
    private val onApplyCouponClick: (String, Boolean) -> Unit,
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: LazyListScope) {
        // Built once here and shared by all rows, so each row sees the same state and callback.
        val itemContent =
            CouponDialogItemComposableLambda(
                coupons,
                expandedState,
                onApplyCouponClick,
            )
        // With key null, rows are identified by position. contentType is null for every index
        // through the null-type function.
        scope.items(
            count = coupons.size,
            key = null,
            contentType = CouponDialogItemsContentTypeLambda(CouponDialogItemsNullContentTypeLambda, coupons),
            itemContent = { index -> itemContent(this, index) },
        )
    }
}
