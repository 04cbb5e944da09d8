/*
 * Maps each state of a gift-card removal request onto CartViewModel: loading sets its flag, errors
 * show the message, and success clears the flag and triggers exactly one follow-up call.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class RemoveGiftCardResultHandler(
    private val viewModel: CartViewModel,
    private val redirectToHopi: Boolean,
    private val redirectToNetPoints: Boolean,
) {
    fun handle(result: NetworkResult<Any?>) {
        when (result) {
            is NetworkResult.OnError -> {
                viewModel._loading.value = false
                viewModel.sendMessage("${result.message}")
            }

            NetworkResult.OnLoading -> viewModel._loading.value = true
            is NetworkResult.OnSuccess -> {
                viewModel._loading.value = false
                // If both flags are true, only startHopiPage runs; with neither flag set, the cart
                // is refetched.
                when {
                    redirectToHopi -> viewModel.startHopiPage()
                    redirectToNetPoints -> viewModel.checkCustomerInfo()
                    else -> viewModel.fetchCart()
                }
            }
        }
    }
}
