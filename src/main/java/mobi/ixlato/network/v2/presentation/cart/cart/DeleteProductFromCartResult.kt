/*
 * Handles the remove-from-cart result. Success logs a deletion event for the matching grouped item
 * and reloads the cart. Failure clears loading and shows a message.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

internal fun CartViewModel.handleDeleteProductFromCartResult(
    result: NetworkResult<*>,
    product: OrderItemUiModel
) {
    when (result) {
        is NetworkResult.OnSuccess<*> -> {
            // first() takes the first grouped entry whose id equals the product's id.
            val item = cartResponse!!
                .groupedItemList
                .filter { it.id == product.id }
                .first()
            eventLogger.sendDeleteCartItemEvent(item, product)
            fetchCart()
        }

        is NetworkResult.OnLoading -> {
            _loading.value = true
        }

        is NetworkResult.OnError -> {
            _loading.value = false
            sendMessage("Ürün silinemedi!")
        }
    }
}
