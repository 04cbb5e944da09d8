/*
 * Defines the closed set of states a payment flow can report, each subclass carrying only the data
 * for that outcome. Because the class is sealed, a `when` over it can cover every case without an
 * else branch, so adding a state forces every exhaustive check to be updated.
 */
package mobi.ixlato.network.v1.checkout.payment.viewmodel.state

import mobi.ixlato.network.v1.model.InitMasterpass3DResponse
import mobi.ixlato.network.v1.model.Order
import mobi.ixlato.network.v2.data.model.response.contactverification.CustomerReceiveCampaignResponseModel
import mobi.ixlato.network.v2.data.model.response.order.OrderSuccessResponseModel

sealed class PaymentState {
    /**
     * Init and Loading are singletons with no data, so every use refers to the same instance.
     */
    object Init : PaymentState()
    object Loading : PaymentState()
    /**
     * The message is nullable, so consumers must handle an error with no text.
     */
    data class Error(val message: String?) : PaymentState()
    data class GetGuestUser(val token: String) : PaymentState()

    data class CheckoutResult(
        val data: Order,
        val isMasterPass: Boolean
    ) : PaymentState()

    data class FinalizeMasterPass(val data: Order) : PaymentState()

    data class CustomerReceiveCampaignResult(
        val data: CustomerReceiveCampaignResponseModel
    ) : PaymentState()

    data class CheckoutActionResult(val actionType: Int, val deepLink: String, val message: String) :
        PaymentState()

    /**
     * Amount, redirect and token may be null, but orderCode and orderId are always required.
     */
    data class MasterPassAmount(
        val amount: String?,
        val orderCode: String,
        val orderId: Int,
        val redirect: String?,
        val masterpassPurchaseToken: String?
    ) : PaymentState()

    /**
     * The order code and id travel beside the response so the order stays identifiable apart from
     * it.
     */
    data class OrderSuccessResult(
        val data: OrderSuccessResponseModel,
        val orderCode: String,
        val orderId: Int
    ) : PaymentState()

    data class InitializeMasterpass3DResult(
        val data: InitMasterpass3DResponse,
        val orderCode: String,
        val orderId: Int
    ) : PaymentState()
}
