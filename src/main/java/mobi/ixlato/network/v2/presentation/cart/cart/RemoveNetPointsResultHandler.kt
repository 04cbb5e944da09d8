/*
 * Drives CartViewModel through a NetPoints removal request, and after success either opens the
 * gift-card page or refetches the cart, depending on redirectToGiftCard.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class RemoveNetPointsResultHandler(
    private val viewModel: CartViewModel,
    private val redirectToGiftCard: Boolean,
) {
    fun handle(result: NetworkResult<Any?>) {
        when (result) {
            is NetworkResult.OnError -> {
                // Both the error and success branches reset the loading flag that OnLoading sets.
                viewModel._loading.value = false
                viewModel.sendMessage("${result.message}")
            }

            NetworkResult.OnLoading -> viewModel._loading.value = true
            is NetworkResult.OnSuccess -> {
                viewModel._loading.value = false
                if (redirectToGiftCard)
                    viewModel.startGiftCardPage(false)
                else
                    viewModel.fetchCart()
            }
        }
    }
}
