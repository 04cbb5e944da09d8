/*
 * Maps each state of an add-coupon request onto cart screen state. Loading turns on the spinner,
 * success closes the dialog, reloads the cart and scrolls to the prices, and failure shows the
 * error in the coupon dialog or as a message.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import kotlinx.coroutines.flow.update

import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal fun CartViewModel.handleAddCouponCodeResult(
    result: NetworkResult<*>,
    isManual: Boolean,
    couponCode: String
) {
    when (result) {
        is NetworkResult.OnLoading -> {
            _loading.value = true
        }

        is NetworkResult.OnSuccess<*> -> {
            dismissDialog()
            fetchCart()
            scrollToPriceInfo()
        }

        is NetworkResult.OnError -> {
            _loading.value = false
            // For a typed code the dialog stays open, refilled with that code and the error text.
            // If no coupon dialog state exists, the copy yields null and nothing is shown.
            if (isManual) {
                _dialogState.update { state ->
                    state.copy(
                        couponApplyDialogUiState = state.couponApplyDialogUiState?.copy(
                            manualCouponCode = couponCode,
                            manualCouponErrorText = result.message.toString()
                        )
                    )
                }
            } else {
                dismissDialog()
                sendMessage(result.message.toString())
            }
        }
    }
}
