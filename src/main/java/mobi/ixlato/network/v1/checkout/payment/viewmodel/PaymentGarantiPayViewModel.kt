/*
 * Holds the result state for GarantiPay checkout. Only `PurchaseBackend` is acted on; it calls
 * `checkoutBackend` with this ViewModel's own `_paymentState`, and every other intent is ignored.
 */
package mobi.ixlato.network.v1.checkout.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.ixlato.network.v1.checkout.payment.repository.PaymentRepository
import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentIntent
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentState

class PaymentGarantiPayViewModel(private val repository: PaymentRepository) : ViewModel() {

    /**
     * Starts at `PaymentState.Init` and changes only through the repository call, which receives
     * this object to publish into.
     */
    private val _paymentState = MutableLiveData<PaymentState>(PaymentState.Init)
    val paymentState: LiveData<PaymentState>
        get() = _paymentState

    fun dispatchPaymentIntent(intent: PaymentIntent) {
        when (intent) {
            is PaymentIntent.PurchaseBackend -> {
                // `isMasterPass` is forwarded as set on the intent; nothing in this class forces
                // it to a value.
                repository.checkoutBackend(
                    isMasterPass = intent.isMasterPass,
                    token = intent.token,
                    requestModel = intent.request,
                    state = _paymentState
                )
            }

            else -> {}
        }
    }
}
