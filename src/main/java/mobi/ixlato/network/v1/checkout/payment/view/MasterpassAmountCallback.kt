/*
 * Handles a MasterPass result for a MasterPassAmount state. When p1 is true, a non-blank purchase
 * token starts InitMasterpass3D in the view model. Otherwise the state's redirect becomes the 3D
 * result URL, the verification dialog opens, and Masterpass3DSuccessDispatch runs once validated.
 * When p1 is false, a checkout request carrying the order id and p2 as the transaction token is
 * dispatched as PurchaseNormalSuccess.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import cardtek.masterpass.util.MasterPassInfo
import mobi.ixlato.network.v1.checkout.payment.viewmodel.PaymentCreditCardViewModel
import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentIntent
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentState

internal class MasterpassAmountCallback(
    private val state: PaymentState,
    private val viewModel: PaymentCreditCardViewModel,
    private val fragment: PaymentCreditCardFragment
) : Function2<Boolean, String?, Unit> {
    override fun invoke(p1: Boolean, p2: String?) {
        if (p1 == true) {
            // A null token and a blank token both take the else branch; the cast also smart-casts
            // state for the reads that follow.
            if (!(state as PaymentState.MasterPassAmount).masterpassPurchaseToken.isNullOrBlank()) {
                viewModel.dispatchPaymentIntent(
                    PaymentIntent.InitMasterpass3D(
                        fragment.clientPreferences.user.guid,
                        state.orderCode,
                        state.orderId
                    )
                )
            } else {
                MasterPassInfo.setResultUrl3D(state.redirect)
                fragment.showMasterPass3dDialog()
                fragment.validate3dTransactionMasterPass(
                    onValidated = Masterpass3DSuccessDispatch(fragment, state)

                )
            }
        } else if (p1 == false) {
            fragment.paymentViewModel.dispatchPaymentIntent(
                PaymentIntent.PurchaseNormalSuccess(
                    token = fragment.clientPreferences.user.guid,
                    request = fragment
                        .buildCheckoutRequestModel()
                        .apply {
                            orderID = (state as PaymentState.MasterPassAmount).orderId
                            this.masterPassInfo
                                .transactionToken = p2
                            masterPassInfo.isInitializeRequest = false
                        }
                )
            )
        }
    }
}
