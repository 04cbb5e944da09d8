/*
 * Logs an add-payment-info event labelled with the card text, then dispatches PurchaseBackend for
 * the given request. The token is the guest basket token, unlike the two guid handlers, which pass
 * the user's guid.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import mobi.ixlato.network.R
import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentIntent
import mobi.ixlato.network.v1.model.CheckoutRequest

internal class PurchaseBackendBasketHandler(
    private val fragment: PaymentCreditCardFragment
) : Function1<CheckoutRequest, Unit> {
    override fun invoke(p1: CheckoutRequest) {

        fragment.sharedViewModel
            .sendAddPaymentInfoEvent(fragment.getString(R.string.text_credit_bank_card))
        fragment.paymentViewModel.dispatchPaymentIntent(
            PaymentIntent.PurchaseBackend(
                token = fragment.clientPreferences.guestBasketToken,
                request = p1,
                false
            )
        )

    }
}
