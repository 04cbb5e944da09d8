/*
 * Does the same as PurchaseBackendGuidHandler: records the card add-payment-info event, then
 * dispatches PurchaseBackend with the user's guid, the given request and false as third argument.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import mobi.ixlato.network.R
import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentIntent
import mobi.ixlato.network.v1.model.CheckoutRequest

internal class PurchaseBackendGuidHandler2(
    private val fragment: PaymentCreditCardFragment
) : Function1<CheckoutRequest, Unit> {
    override fun invoke(p1: CheckoutRequest) {

        fragment.sharedViewModel
            .sendAddPaymentInfoEvent(fragment.getString(R.string.text_credit_bank_card))
        fragment.paymentViewModel.dispatchPaymentIntent(
            PaymentIntent.PurchaseBackend(
                token = fragment.clientPreferences.user.guid,
                request = p1,
                false
            )
        )

    }
}
