/*
 * Checkout basket states: Init and Loading carry no data, BasketData pairs the cart response with
 * the same two flags FetchBasket carries, and Error holds a nullable message.
 */
package mobi.ixlato.network.v1.checkout.base.viewmodel.state

import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel

sealed class CheckoutBaseState {
    object Loading : CheckoutBaseState()
    data class BasketData(
        val data: CartResponseModel,
        val isUpdateRequest: Boolean,
        val isBasketAmountChanged:Boolean
    ) : CheckoutBaseState()

    data class Error(val error: String?) : CheckoutBaseState()
    object Init : CheckoutBaseState()
}
