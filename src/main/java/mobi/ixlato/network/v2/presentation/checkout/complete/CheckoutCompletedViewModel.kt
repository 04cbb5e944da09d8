/*
 * Drives the order-completed screen. init loads the order summary, then branches on whether
 * repository.user is set: for a guest it asks for the guest OTP setting, otherwise for the
 * campaign-message setting and the contact OTP check. Results land in two StateFlows, one for the
 * summary and one for verification flags, while one-shot loading, error and navigation signals go
 * through a buffered channel exposed as actionFlow. Those loads fill registerRequest and
 * mailAndOtpCheck, which the show methods read later, so those methods do nothing until the
 * matching response has arrived. validateOtpResult handles the outcome once the verification
 * screen returns.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.model.RegisterRequest
import mobi.ixlato.network.v2.data.model.request.order.OrderSuccessRequestModel
import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse
import mobi.ixlato.network.v2.data.model.response.order.OrderSuccessResponseModel
import mobi.ixlato.network.v2.data.repository.CheckoutCompletedRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.checkout.complete.data.OrderSuccessSummaryUiData
import mobi.ixlato.network.v2.presentation.checkout.complete.data.OrderSuccessVerificationUiData
import mobi.ixlato.network.v2.presentation.checkout.complete.mapper.toOrderSuccessUiData
import mobi.ixlato.network.v2.presentation.checkout.complete.mapper.toRegisterRequestData
import mobi.ixlato.network.v2.presentation.otp.data.util.toOtpType
import mobi.ixlato.network.v2.util.AppConfig

@HiltViewModel
class CheckoutCompletedViewModel @Inject constructor(
    private val repository: CheckoutCompletedRepository
) : ViewModel() {

    /**
     * Last contact OTP check result. A non-null value keeps verification offered to a signed-in
     * user and supplies the email, phone and OTP type for the verification screen.
     */
    private var mailAndOtpCheck: MailAndSmsOtpCheckResponse? = null
    /**
     * Built from the order summary of a successful order load. Guests need it for both quick
     * membership and OTP verification.
     */
    private var registerRequest: RegisterRequest? = null

    private val _summaryUiState = MutableStateFlow(OrderSuccessSummaryUiData())
    val summaryUiState: StateFlow<OrderSuccessSummaryUiData> = _summaryUiState

    private val _verificationUiState = MutableStateFlow(OrderSuccessVerificationUiData())
    val verificationUiState: StateFlow<OrderSuccessVerificationUiData> = _verificationUiState

    /**
     * With receiveAsFlow each action goes to one collector only, and buffered actions wait until
     * the screen collects them.
     */
    private val actionChannel = Channel<OrderSuccessUiAction>(Channel.BUFFERED)
    val actionFlow = actionChannel.receiveAsFlow()


    /**
     * Loading(true) is sent first, and getOrderSuccess sends Loading(false) once the order request
     * succeeds or fails. Guest status is read once here: a null user enables fast registration and
     * requests the guest OTP setting, otherwise the campaign and contact-check requests run side
     * by side.
     */
    fun init(orderId: Int) {
        sendEvent(OrderSuccessUiAction.Loading(true))
        getOrderSuccess(orderId)
        _verificationUiState.update {
            it.copy(
                fastRegisterEnabled = repository.user == null
            )
        }
        if (repository.user == null) {
            getGuestUserOtpStatus()
        } else {
            getReceiveCampaignMessages()
            checkSmsMailOtp()
        }
    }

    private fun getOrderSuccess(orderId: Int) = viewModelScope.launch {
        repository.getOrderSuccess(OrderSuccessRequestModel(orderId.toString()))
            .collectLatest { response ->
                if (response is NetworkResult.OnSuccess || response is NetworkResult.OnError)
                    sendEvent(OrderSuccessUiAction.Loading(false))
                when (response) {
                    is NetworkResult.OnSuccess -> updateOrderInfo(response.data)
                    is NetworkResult.OnError -> {
                        sendEvent(
                            OrderSuccessUiAction.Error(message = response.message)
                        )
                    }

                    else -> Unit
                }
            }
    }

    fun getReceiveCampaignMessages() = viewModelScope.launch {
        repository.getCustomerReceiveCampaignSettings().collectLatest { response ->
            when (response) {
                is NetworkResult.OnSuccess -> {
                    // The popup counts as enabled only when response data is present and its flag
                    // is true. Non-success results keep the previous state.
                    _verificationUiState.update {
                        it.copy(
                            receiveCampaignEnabled = response.data?.showReceiveCampaignMessagePopup == true
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    private fun getGuestUserOtpStatus() = viewModelScope.launch {
        repository.getGuestUserOtpStatus().collectLatest { response ->
            when (response) {
                is NetworkResult.OnSuccess -> {
                    // A missing response body and a false flag both turn guest contact
                    // verification off.
                    _verificationUiState.update {
                        it.copy(
                            contactVerificationEnabled = response.data?.isOtpVerificationForGuestEnabled == true,
                            isGuestOrderSuccess = repository.user == null,
                        )
                    }
                }

                else -> Unit
            }
        }
    }

    private fun checkSmsMailOtp() = viewModelScope.launch {
        // Every emission, null included, replaces the cached check. A null result therefore hides
        // verification and also makes showOtpVerification do nothing for a signed-in user.
        repository.mailAndSmsOtpCheck().collectLatest { response ->
            mailAndOtpCheck = response
            _verificationUiState.update {
                it.copy(
                    contactVerificationEnabled = response != null,
                    isGuestOrderSuccess = repository.user == null
                )
            }
        }
    }

    private fun updateOrderInfo(response: OrderSuccessResponseModel?) {

        // data and registerRequest come from the same response. A null response yields only the
        // error event and keeps any earlier registerRequest.
        val data = if (response != null) {
            response.toOrderSuccessUiData(
                summaryVersion = AppConfig.summaryVersion
            )
        } else {
            null
        }

        if (response != null) {
            registerRequest = response.orderSummary.toRegisterRequestData()
        }

        if (data == null) {
            sendEvent(OrderSuccessUiAction.Error(message = "Hata oluştu"))
        } else {
            // viewOrdersEnabled is set after mapping, so it depends only on whether a user is
            // signed in.
            _summaryUiState.value = data.copy(
                viewOrdersEnabled = repository.user != null
            )
            // response is non-null here because data is only non-null when response was, which is
            // why the non-null assertion below holds.
            sendEvent(
                OrderSuccessUiAction.SendAdjustEvent(
                    orderId = response!!.orderSummary.orderId,
                    orderTotal = response.orderSummary.totalAmount
                )
            )
        }
    }

    fun showReceiveCampaign() {
        sendEvent(OrderSuccessUiAction.ShowReceiveCampaignScreen)
    }

    /**
     * Does nothing until a successful order load has set registerRequest.
     */
    fun showQuickMemberShip() {
        registerRequest?.let {
            sendEvent(OrderSuccessUiAction.ShowQuickMemberShipScreen(it))
        }
    }

    fun showOtpVerification() {
        if (repository.user == null) {
            // Guests verify the contact data entered for the order. A signed-in user instead gets
            // the values from the last contact check, with its mapped OTP type.
            val request = registerRequest ?: return
            sendEvent(
                OrderSuccessUiAction.ShowOtpVerificationScreen(
                    verificationType = "GuestCheckoutCompleted",
                    eMail = request.email,
                    phone = request.cellPhone,
                    otpType = "TwoFactorOtp"
                )
            )
        } else {
            mailAndOtpCheck?.let {
                sendEvent(
                    OrderSuccessUiAction.ShowOtpVerificationScreen(
                        verificationType = "ContactInformation",
                        eMail = it.email,
                        phone = it.cellPhone,
                        otpType = it.toOtpType(),
                    )
                )
            }
        }
    }

    /**
     * For a guest, only a successful result changes state, turning contact verification off; a
     * failure leaves the prompt as it was. For a signed-in user, the contact check runs again
     * whatever the outcome, and its response decides whether verification stays offered.
     */
    fun validateOtpResult(isSuccess: Boolean) {
        if (repository.user == null) {
            if (isSuccess) {
                _verificationUiState.update {
                    it.copy(
                        contactVerificationEnabled = !isSuccess,
                        isGuestOrderSuccess = repository.user == null
                    )
                }
            }
        } else {
            checkSmsMailOtp()
        }
    }

    /**
     * Each action is sent in its own coroutine so callers never suspend. With the buffered channel
     * the send normally completes at once.
     */
    private fun sendEvent(action: OrderSuccessUiAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
