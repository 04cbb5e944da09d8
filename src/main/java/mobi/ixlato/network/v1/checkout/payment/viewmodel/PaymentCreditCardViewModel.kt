/*
 * Holds the payment-screen state for card payments and turns each intent into a matching
 * `PaymentRepository` call. Most calls receive one of this ViewModel's MutableLiveData objects to
 * publish results into. Installment lookups go to `paymentHelperState`, while checkout, the
 * MasterPass 3D steps and the guest-user lookup all share `paymentState`. The guest OTP status is
 * the exception: it is collected in `viewModelScope` into a StateFlow. The plain `var` fields hold
 * screen selections that other code reads and writes directly.
 */
package mobi.ixlato.network.v1.checkout.payment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.checkout.payment.repository.PaymentRepository
import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentHelperIntent
import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentIntent
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.GuestUserOtpState
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentHelperState
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentSelectionType
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentState
import mobi.ixlato.network.v1.model.InstallmentOption
import mobi.ixlato.network.v2.data.util.network.NetworkResult

class PaymentCreditCardViewModel(private val repository: PaymentRepository) : ViewModel() {

    var isMasterpassAccountLinked: Boolean = false
    private val _paymentHelperState = MutableLiveData<PaymentHelperState>(PaymentHelperState.Init)
    /**
     * Only a read-only LiveData is exposed, so values can be posted only here or by the repository
     * calls that are handed `_paymentHelperState`.
     */
    val paymentHelperState: LiveData<PaymentHelperState>
        get() = _paymentHelperState

    private val _paymentState = MutableLiveData<PaymentState>(PaymentState.Init)
    val paymentState: LiveData<PaymentState>
        get() = _paymentState

    /**
     * Starts from the default `GuestUserOtpState`; only its OTP-enabled flag is changed in this
     * class, and always through `copy`.
     */
    private val _guestOtpState = MutableStateFlow(GuestUserOtpState())
    val guestOtpState = _guestOtpState.asStateFlow()

    var paymentSelectionType: PaymentSelectionType = PaymentSelectionType.MANUAL

    var selectedInstallment: InstallmentOption? = null
    var selectedCvv: TextInputLayout? = null
    var bankCode: String = ""

    /**
     * Even though this is the helper dispatcher, the guest-user result lands in `_paymentState`,
     * so observers of `paymentState` receive it alongside the checkout results.
     */
    fun dispatchHelperIntent(intent: PaymentHelperIntent) {
        when (intent) {
            is PaymentHelperIntent.InstallmentOptions -> {
                repository.getInstallment(
                    cardNumber = intent.cardNo,
                    paymentMethodCode = intent.paymentMethodCode,
                    state = _paymentHelperState
                )
            }

            is PaymentHelperIntent.GetGuestUser -> {
                repository.getGuestUser(_paymentState)
            }
        }
    }

    /**
     * Every checkout and MasterPass step publishes into the same `_paymentState`, so the observer
     * must tell steps apart by the `PaymentState` subtype it receives. This method imposes no
     * order between the steps; sequencing is left to whoever dispatches them. Intent types not
     * listed below are ignored.
     */
    fun dispatchPaymentIntent(intent: PaymentIntent) {
        when (intent) {
            is PaymentIntent.PurchaseBackend -> {
                repository.checkoutBackend(
                    isMasterPass = intent.isMasterPass,
                    token = intent.token,
                    requestModel = intent.request,
                    state = _paymentState
                )
            }

            is PaymentIntent.InitMasterpass3D -> {
                repository.initMasterPass3D(
                    token = intent.token,
                    orderCode = intent.orderCode,
                    orderId = intent.orderId,
                    state = _paymentState
                )
            }

            is PaymentIntent.Masterpass3DFinalize -> {
                // The intent's `onSuccess` callback is handed to the repository unchanged; this
                // ViewModel never invokes it.
                repository.masterPass3DFinalize(
                    token = intent.token,
                    orderId = intent.orderId,
                    onSuccess = intent.onSuccess,
                    state = _paymentState
                )
            }

            is PaymentIntent.CalculateMasterPassAmount -> {
                repository.calculateMasterPassAmount(
                    token = intent.token,
                    requestModel = intent.request,
                    orderCode = intent.orderCode,
                    orderId = intent.orderId,
                    redirect = intent.redirect,
                    masterpassPurchaseToken = intent.masterpassPurchaseToken,
                    state = _paymentState
                )
            }

            is PaymentIntent.Purchase3DSuccess -> {
                repository.orderSuccess(
                    token = intent.token,
                    orderCode = intent.orderCode,
                    orderId = intent.orderId,
                    requestModel = intent.request,
                    state = _paymentState
                )
            }

            is PaymentIntent.PurchaseNormalSuccess -> {
                repository.finalizeMpNon3DPay(
                    token = intent.token,
                    requestModel = intent.request,
                    state = _paymentState
                )
            }

            is PaymentIntent.GuestOtpSettings -> {
                // Unlike the other branches, no LiveData is passed here; the result is collected
                // into `_guestOtpState` instead.
                getGuestUserInitializeStat(intent.token)
            }

            else -> {}
        }
    }

    /**
     * Each call launches a new collector, which is cancelled when the ViewModel is cleared.
     */
    private fun getGuestUserInitializeStat(token: String) {
        viewModelScope.launch {
            // `collectLatest` cancels the handling of an earlier emission when a newer one
            // arrives. Any result other than success leaves the state unchanged.
            repository.getGuestUserOtpStatus(token).collectLatest {
                when (it) {
                    is NetworkResult.OnSuccess -> {
                        // The `== true` check maps a null `data` or a null flag to false. For
                        // example, a success with null data yields `isGuestOtpEnabled = false`.
                        _guestOtpState.update { value ->
                            value.copy(
                                isGuestOtpEnabled =
                                    it.data?.isOtpVerificationForGuestEnabled == true
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
