/*
 * Turns each status of a cart quantity update into view-model effects. Loading raises the view
 * model's loading flag. Success refreshes the cart and reports the changed item, with the new
 * quantity and its shown price, to Segmentify. Error clears the loading flag and sends a message.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Each instance is bound to one product id and one quantity, which are reused for every status it
 * receives.
 */
internal class CartStatusUpdateHandler(
    private val viewModel: CartViewModel,
    private val quantity: Int,
    private val productId: Int,
) {
    suspend operator fun invoke(status: NetworkResult<*>) {
        when (status) {
            NetworkResult.OnLoading -> viewModel._loading.value = true
            is NetworkResult.OnSuccess<*> -> {
                viewModel.fetchCart()

                // This lookup throws if cartResponse is null or if no grouped item has an id equal
                // to productId.
                val update = viewModel.cartResponse!!.groupedItemList.first { it.id == productId }

                SegmentifyAnalyticManager.segmentifyCartUpdate(
                    update.id.toString(),
                    quantity,
                    update.actualPriceToShowOnScreen
                )
            }

            is NetworkResult.OnError -> {
                viewModel._loading.value = false
                viewModel.sendMessage("Bir Hata Oluştu")
            }
        }
    }
}
