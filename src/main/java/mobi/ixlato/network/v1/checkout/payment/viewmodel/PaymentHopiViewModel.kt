/*
 * Exposes checkout payment progress as read-only LiveData that starts at Init, and forwards
 * backend purchase intents to the repository together with the mutable holder, so the repository
 * posts the results itself.
 */
package mobi.ixlato.network.v1.checkout.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.ixlato.network.v1.checkout.payment.repository.PaymentRepository
import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentIntent
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentState

class PaymentHopiViewModel(private val repository: PaymentRepository) : ViewModel() {

    private val _paymentState = MutableLiveData<PaymentState>(PaymentState.Init)

    val paymentState: LiveData<PaymentState>
        get() = _paymentState


    fun dispatchPaymentIntent(intent: PaymentIntent) {
        // Every other intent type is silently ignored.
        when (intent) {

            is PaymentIntent.PurchaseBackend -> repository.checkoutBackend(intent.isMasterPass, intent.token, intent.request, _paymentState)
            else -> Unit
        }
    }
}
