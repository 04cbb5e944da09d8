/*
 * Sealed set of checkout intents: a basket fetch with update and amount-changed flags, a
 * GarantiPay success with token, request, order id and total, and navigation to a named
 * destination.
 */
package mobi.ixlato.network.v1.checkout.base.viewmodel.intent

import mobi.ixlato.network.v1.model.GarantiPaySuccessfullyRequest

sealed class CheckoutBaseIntent {

    data class FetchBasket(
        val isUpdateRequest: Boolean,
        val isBasketAmountChanged:Boolean
    ) : CheckoutBaseIntent()

    data class GarantiPaySuccess(
        val token: String,
        val request: GarantiPaySuccessfullyRequest,
        val orderId: Int,
        val orderTotal:String
    ) : CheckoutBaseIntent()

    data class ContinueOnNextPage(val nextDest: String) : CheckoutBaseIntent()

}
