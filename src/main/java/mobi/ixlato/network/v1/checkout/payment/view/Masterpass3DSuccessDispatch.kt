/*
 * Dismisses the MasterPass 3D verification dialog and dispatches Purchase3DSuccess from a
 * MasterPassAmount state's order id and code. MasterpassAmountCallback passes it as onValidated
 * when the state has no usable purchase token.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentIntent
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentState
import mobi.ixlato.network.v2.data.model.request.order.OrderSuccessRequestModel

internal class Masterpass3DSuccessDispatch(
    private val fragment: PaymentCreditCardFragment,
    private val state: PaymentState
) : Function0<Unit> {
    override fun invoke() {

        fragment.masterPass3DVerificationDialog.dismiss()
        fragment.paymentViewModel.dispatchPaymentIntent(
            PaymentIntent.Purchase3DSuccess(
                token = fragment.clientPreferences.user.guid,
                request = OrderSuccessRequestModel(
                    (state as PaymentState.MasterPassAmount).orderId.toString()
                ),
                orderCode = state.orderCode,
                orderId = state.orderId
            )
        )

    }
}
