/*
 * Handles a coupon removal result by toggling loading and, on success, fetching the cart again.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.util.network.NetworkResult

// Handles coupon removal result: reloads cart on success
internal class RemoveCouponResultHandler(private val viewModel: CartViewModel) {
    fun handle(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.OnError -> {
                viewModel._loading.value = false
                // Falls back to a fixed message when the error carries none.
                viewModel.sendMessage(result.message ?: "Kupon kaldırılamadı")
            }

            is NetworkResult.OnLoading -> {
                viewModel._loading.value = true
            }

            is NetworkResult.OnSuccess -> {
                // Loading is left set here rather than cleared before the cart is fetched again.
                viewModel.fetchCart()
            }
        }
    }
}
