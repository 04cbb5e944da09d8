/*
 * Runs once MasterPass 3D verification finishes for an InitializeMasterpass3DResult state. It
 * dismisses the verification dialog and sends Purchase3DSuccess to the payment view model with the
 * user's guid and the state's order id and code.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentIntent
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentState
import mobi.ixlato.network.v2.data.model.request.order.OrderSuccessRequestModel

internal class InitializeMasterpass3DSuccessDispatch(
    private val fragment: PaymentCreditCardFragment,
    private val state: PaymentState
) : Function0<Unit> {
    override fun invoke() {

        fragment.masterPass3DVerificationDialog.dismiss()
        fragment.paymentViewModel.dispatchPaymentIntent(
            PaymentIntent.Purchase3DSuccess(
                token = fragment.clientPreferences.user.guid,
                request = OrderSuccessRequestModel(
                    (state as PaymentState.InitializeMasterpass3DResult).orderId.toString()
                ),
                orderCode = state.orderCode,
                orderId = state.orderId
            )
        )

    }
}
