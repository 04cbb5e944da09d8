/*
 * Turns the result of a coupon-list request into the cart's coupon dialog: success builds a new
 * dialog state listing the non-null coupons, each flagged if it matches the cart's current coupon,
 * and failure shows a fixed message. A null list leaves coupons null.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import kotlinx.coroutines.flow.update

import mobi.ixlato.network.v2.data.model.response.cart.CouponResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class ShowCouponDialogResultHandler(
    private val viewModel: CartViewModel,
) {
    fun handle(result: NetworkResult<List<CouponResponseModel?>?>) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                viewModel._loading.value = false
                // Replaces the whole dialog state with a fresh coupon dialog state
                viewModel._dialogState.update { _ ->

                    DialogUiState(
                        couponApplyDialogUiState = DialogUiState.CouponApplyDialogState(
                            coupons = result.data?.filterNotNull()?.map {
                                // The match ignores case; with no cart or coupon code, only a
                                // coupon whose own code is also null is marked selected.
                                it.copy(isCouponSelected = viewModel.cartResponse?.couponCode.equals(
                                    it.couponCode, true)
                                )
                            },
                        )
                    )
                }
            }
            is NetworkResult.OnError -> {
                viewModel._loading.value = false
                viewModel.sendMessage("Kuponlar alınamadı")
            }
            NetworkResult.OnLoading -> {
                viewModel._loading.value = true
            }
        }
    }
}
