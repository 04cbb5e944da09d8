/*
 * Drives the Hopi launch from a token request. Loading sets the loading flag. An error clears the
 * flag and posts the error message. Success clears the flag and emits an OpenResultHopiLauncher
 * action built from the token and the cached cart response.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.util.network.NetworkResult

// Handles getHopiToken result: forwards to HOPI launcher via sendEvent
internal class GetHopiTokenResultHandler(private val viewModel: CartViewModel) {
    fun handle(result: NetworkResult<String?>) {
        when (result) {
            is NetworkResult.OnError -> {
                viewModel._loading.value = false
                // A null message is sent as the text "null", because toString is called on it.
                viewModel.sendMessage(result.message.toString())
            }

            is NetworkResult.OnLoading -> {
                viewModel._loading.value = true
            }

            is NetworkResult.OnSuccess -> {
                viewModel._loading.value = false
                // Spaces are stripped from the token, and cartResponse must already be set or the
                // !! calls throw. totalHopiPrice is 0.0 whenever isHopiPriceEnabled is false.
                viewModel.sendEvent(
                    CartUiAction.OpenResultHopiLauncher(
                        hopiAccessToken = result.data?.replace(" ".toRegex(), ""),
                        campaignAppliedPrice = viewModel.cartResponse!!.campaignAppliedPrice,
                        couponCode = viewModel.cartResponse!!.couponCode,
                        hopiCampaignTitle = viewModel.cartResponse!!.hopiCampaignTitle,
                        bonusAmount = viewModel.cartResponse!!.bonusAmount,
                        totalHopiPrice = if (viewModel.cartResponse!!.isHopiPriceEnabled) viewModel.cartResponse!!.totalHopiPrice else 0.0,
                    )
                )
            }
        }
    }
}
