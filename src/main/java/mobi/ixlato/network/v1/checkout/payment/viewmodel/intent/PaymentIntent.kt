/*
 * Defines the closed set of payment actions a caller can send, each an immutable value carrying an
 * auth token plus that action's data. Because the type is sealed, an exhaustive when over it must
 * handle any newly added subtype.
 */
package mobi.ixlato.network.v1.checkout.payment.viewmodel.intent

import mobi.ixlato.network.v1.model.CheckoutRequest
import mobi.ixlato.network.v1.model.order.MasterpassAmountRequestModel
import mobi.ixlato.network.v2.data.model.request.order.OrderSuccessRequestModel

sealed class PaymentIntent {

    data class PurchaseBackend(
        val token: String,
        val request: CheckoutRequest,
        val isMasterPass: Boolean,
    ) : PaymentIntent()

    data class PurchaseNormalSuccess(
        val token: String,
        val request: CheckoutRequest,
    ) : PaymentIntent()

    data class Purchase3DSuccess(
        val token: String,
        val request: OrderSuccessRequestModel,
        val orderCode: String,
        val orderId: Int,
    ) : PaymentIntent()

    /**
     * Only redirect and masterpassPurchaseToken are nullable here, so code reading them must
     * handle their absence.
     */
    data class CalculateMasterPassAmount(
        val token: String,
        val request: MasterpassAmountRequestModel,
        val orderCode: String,
        val orderId: Int,
        val redirect: String?,
        val masterpassPurchaseToken: String?,
    ) : PaymentIntent()

    data class GuestOtpSettings(val token: String) : PaymentIntent()

    data class InitMasterpass3D(val token: String, val orderCode: String, val orderId: Int) :
        PaymentIntent()

    /**
     * The onSuccess lambda is part of the generated equals and hashCode, so instances that differ
     * only in the lambda compare unequal.
     */
    data class Masterpass3DFinalize(
        val token: String,
        val orderId: Int,
        val onSuccess: () -> Unit,
    ) : PaymentIntent()
}
