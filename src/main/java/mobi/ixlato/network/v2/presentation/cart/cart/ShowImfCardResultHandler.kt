/*
 * Decides how to open the IMF balance entry page from an OTP information request: errors stop
 * loading and show the message, and success sends an OpenImfBalanceEntryPage event.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.model.response.imfcard.ImfOtpInformationResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class ShowImfCardResultHandler(
    private val viewModel: CartViewModel,
) {
    fun handle(result: NetworkResult<ImfOtpInformationResponseModel?>) {
        when (result) {
            is NetworkResult.OnError -> {
                viewModel._loading.value = false
                viewModel.sendMessage("${result.message}")
            }

            NetworkResult.OnLoading -> viewModel._loading.value = true
            is NetworkResult.OnSuccess -> {
                viewModel._loading.value = false
                // Only an explicit false opens the page with true and no amount; a null body or a
                // null isOtpVerified falls to the else branch, which passes false and the cart's
                // imfCardAmount.
                if (result.data?.isOtpVerified == false) {
                    viewModel.sendEvent(
                        CartUiAction.OpenImfBalanceEntryPage(
                            true,
                            null
                        )
                    )
                } else {
                    viewModel.sendEvent(
                        CartUiAction.OpenImfBalanceEntryPage(
                            false,
                            viewModel.cartResponse?.imfCardAmount
                        )
                    )
                }
            }
        }
    }
}
