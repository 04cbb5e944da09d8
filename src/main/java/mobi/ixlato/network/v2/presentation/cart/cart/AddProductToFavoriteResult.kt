/*
 * Handles the result of moving a cart item to favorites. Success logs an event, confirms and then
 * removes the product from the cart. Failure clears loading and shows a message.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

internal fun CartViewModel.handleAddProductToFavoriteResult(
    result: NetworkResult<*>,
    product: OrderItemUiModel
) {
    when (result) {
        is NetworkResult.OnLoading -> {
            _loading.value = true
        }

        is NetworkResult.OnSuccess<*> -> {
            // Finds the grouped cart entry with the product's id for the logger.
            val item = cartResponse!!
                .groupedItemList
                .filter { it.id == product.id }
                .first()
            eventLogger.sendAddCartItemToFavoriteEvent(
                item,
                product.size
            )

            sendMessage("Favoriye eklendi")

            deleteProductFromCart(product)
        }

        is NetworkResult.OnError -> {
            _loading.value = false
            sendMessage("Ürün favilere eklenemedi")

        }
    }
}
