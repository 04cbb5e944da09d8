/*
 * GarantiPay payment states, where GarantiSuccess keeps an order code plus the order id and total,
 * the latter two matching fields of the GarantiPaySuccess intent.
 */
package mobi.ixlato.network.v1.checkout.base.viewmodel.state

sealed class CheckoutGarantiPayState {
    object Loading : CheckoutGarantiPayState()

    data class GarantiSuccess(val orderCode: String, val orderId: Int,val orderTotal:String) :
        CheckoutGarantiPayState()

    data class Error(val error: String?) : CheckoutGarantiPayState()
    object Init : CheckoutGarantiPayState()
}
