/*
 * Drives a one-time-password screen. `init` stores the configuration, works out which of phone and
 * e-mail still needs verifying, fills the header and asks the server for a code. When a code is
 * created, input is enabled and a countdown starts. When a code is verified, the two-factor case
 * switches to the second channel and requests another code; otherwise `verificationType` picks
 * between completing registration, saving a changed account and emitting a plain success event.
 * Screen data flows through StateFlows and one-shot navigation goes through a buffered channel.
 * `init` must run before any other call, because `configuration` is dereferenced with `!!`.
 */
package mobi.ixlato.network.v2.presentation.otp.v2

import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.utils.validation.Validator
import mobi.ixlato.network.v2.data.repository.MemberShipRepository
import mobi.ixlato.network.v2.data.repository.OtpRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.otp.data.model.OtpConfigurationModel
import mobi.ixlato.network.v2.presentation.otp.data.state.HeaderUiState
import mobi.ixlato.network.v2.presentation.otp.data.state.OtpBarUiData
import mobi.ixlato.network.v2.presentation.otp.data.state.OtpUiState
import mobi.ixlato.network.v2.presentation.otp.data.util.OtpAccountType

/**
 * Hilt injects both repositories. `OtpRepository` creates, verifies and skips codes and saves user
 * info, while `MemberShipRepository` completes registration and saves changed phone or e-mail
 * accounts.
 */
@HiltViewModel
class OtpViewModelV2 @Inject constructor(
    private val repository: OtpRepository,
    private val memberShipRepository: MemberShipRepository
) : ViewModel() {

    /**
     * Holds the title, info text, active account type, two-step progress bar and skip
     * availability. It is written by `init`, `initOtp` and the switch to the second factor in
     * `verifyOtpResult`.
     */
    private val _headerState = MutableStateFlow(HeaderUiState())
    val headerState: StateFlow<HeaderUiState> = _headerState.asStateFlow()

    /**
     * Holds input enablement, the inline error, resend availability and two dialog messages, which
     * `onDismiss` clears.
     */
    private val _otpState = MutableStateFlow(OtpUiState())
    val otpState: StateFlow<OtpUiState> = _otpState.asStateFlow()

    /**
     * The buffered channel keeps events sent before the UI starts collecting, and `receiveAsFlow`
     * hands each event to a single collector once.
     */
    private val actionChannel = Channel<OtpResultActionV2>(Channel.BUFFERED)
    val actionFlow: Flow<OtpResultActionV2> = actionChannel.receiveAsFlow()

    /**
     * Holds the phone number or e-mail shown as the target of the current code.
     */
    private val _accountToVerify = MutableStateFlow("")
    val accountToVerify: StateFlow<String> = _accountToVerify

    /**
     * Holds the whole seconds left on the countdown, written on every tick.
     */
    private val _remainingTime = MutableStateFlow(0)
    val remainingTime: StateFlow<Int> = _remainingTime

    /**
     * Set to "TwoFactorOtp" only when both channels are pending; `verifyOtpResult` checks it to
     * decide whether a second code follows.
     */
    private var otpType = "PhoneOtp"
    /**
     * Chooses the completion path in `validateVerifyOtp`: "ChangeUserPhone" and "ChangeUserEmail"
     * save the account, "Register" completes registration and anything else emits `Success`.
     */
    var verificationType: String = "Undefined"

    // 0: cell phone, 1: e-mail
    internal var otpAccountType = OtpAccountType.Phone
    private var isAccountUpdated = false

    private var beymenAgreementApproved: Boolean? = null
    private var aymarkaAgreementApproved: Boolean? = null

    /**
     * Stays null until `init` runs; every request reads `otpGuid` from it with `!!`.
     */
    var configuration: OtpConfigurationModel? = null
    /**
     * Compose state, so composables that read it recompose. It is set true before each create or
     * verify request and cleared by the result handlers.
     */
    var loading by mutableStateOf(false)

    /**
     * Only one countdown exists at a time; `startTimer` cancels the previous one before creating a
     * new one.
     */
    private var timer: CountDownTimer? = null

    fun init(verificationType: String, otpInfo: OtpConfigurationModel) {
        this.verificationType = verificationType
        configuration = otpInfo

        _headerState.update {
            it.copy(
                fullWidthImage = null,
                isEditAble = false,
                skipEnabled = false
            )
        }

        if (this.verificationType == "ContactPermissions") {
            // nothing extra is done for contact permissions
        }

        initOtp(otpInfo)
        sendOtpRequest()
    }

    private fun initOtp(info: OtpConfigurationModel) {
        // A channel counts as pending only if it is shown and not yet verified. Example: both
        // shown, e-mail verified and phone not gives `showEmail` false and `showCellPhone` true,
        // so the result is "PhoneOtp" with account type Phone.
        val showEmail = info.showEmail && !info.isEmailVerified
        val showCellPhone = info.showCellPhone && !info.isCellPhoneVerified

        otpType = when {
            showEmail && showCellPhone -> "TwoFactorOtp"
            showEmail -> "EmailOtp"
            else -> "PhoneOtp"
        }

        // When both channels are pending, the configured `firstOtpType` decides which one is
        // verified first.
        otpAccountType = when {
            showEmail && showCellPhone -> info.firstOtpType
            showCellPhone -> OtpAccountType.Phone
            else -> OtpAccountType.Email
        }

        _accountToVerify.value = when (otpAccountType) {
            OtpAccountType.Phone -> configuration!!.cellPhone
            OtpAccountType.Email -> configuration!!.email
            else -> ""
        }

        // The bar uses the raw show flags, so it appears whenever both channels are shown, even if
        // one is already verified. In each slot "verified" wins over "active"; "active" marks the
        // slot currently being verified. Example: first type Phone, phone verified, e-mail pending
        // gives account type Email, so the first slot is "verified" and the second is "active".
        val otpBar = if (info.showCellPhone && info.showEmail) {
            when (info.firstOtpType) {
                OtpAccountType.Phone -> OtpBarUiData(
                    firstAccountType = OtpAccountType.Phone,
                    firstImageStatus = when {
                        info.isCellPhoneVerified -> "verified"
                        info.firstOtpType == otpAccountType -> "active"
                        else -> "passive"
                    },
                    secondAccountType = OtpAccountType.Email,
                    secondImageStatus = when {
                        info.isEmailVerified -> "verified"
                        info.firstOtpType != otpAccountType -> "active"
                        else -> "passive"
                    }
                )

                OtpAccountType.Email -> OtpBarUiData(
                    firstAccountType = OtpAccountType.Email,
                    firstImageStatus = when {
                        info.isEmailVerified -> "verified"
                        info.firstOtpType == otpAccountType -> "active"
                        else -> "passive"
                    },
                    secondAccountType = OtpAccountType.Phone,
                    secondImageStatus = when {
                        info.isCellPhoneVerified -> "verified"
                        info.firstOtpType != otpAccountType -> "active"
                        else -> "passive"
                    }
                )

                else -> null
            }
        } else {
            null
        }

        // Skip is offered only when the OTP for the active channel is not required.
        _headerState.update {
            it.copy(
                otpBar = otpBar,
                accountType = otpAccountType,
                pageTitle = if (otpAccountType == OtpAccountType.Phone) R.string.title_sms_verify else R.string.email_verify,
                headerInfo = if (otpAccountType == OtpAccountType.Phone)
                    R.string.please_enter_sms_code else R.string.please_enter_email_code,
                skipEnabled = if (otpAccountType == OtpAccountType.Phone)
                    !info.isCellPhoneOtpRequired else !info.isEmailOtpRequired
            )
        }
    }

    /**
     * `loading` is raised before the coroutine starts and is cleared by the success or failure
     * handler.
     */
    private fun sendOtpRequest() {
        loading = true
        createOtp()
    }

    private fun verifyOtpRequest(otpCode: String) {
        loading = true
        verifyOtp(otpCode)
    }

    /**
     * `collectLatest` cancels the handling of an earlier emission when a newer one arrives;
     * emissions other than success or error are ignored.
     */
    private fun createOtp(): Job {
        return viewModelScope.launch {
            repository.createOtpV2(otpGuid = configuration!!.otpGuid)
                .collectLatest { result ->
                    when (result) {
                        is NetworkResult.OnSuccess -> {
                            // A missing duration becomes 0, and a zero-length `CountDownTimer`
                            // finishes at once, so the expiry state with resend shows right away.
                            validateOtpRequestSuccess(result.data?.duration)
                        }

                        is NetworkResult.OnError -> {
                            validateOtpRequestFailure(result.message)
                        }

                        else -> Unit
                    }
                }
        }
    }

    private fun verifyOtp(otpCode: String): Job {
        return viewModelScope.launch {
            repository.verifyOtpV2(otpGuid = configuration!!.otpGuid, otpCode)
                .collectLatest { result ->
                    when (result) {
                        is NetworkResult.OnSuccess -> {
                            // When the active channel's OTP is optional, user info is saved first.
                            // The save's callback runs on both success and error, so the flow
                            // continues either way.
                            if (
                                (otpAccountType == OtpAccountType.Email && !configuration!!.isEmailOtpRequired) ||
                                (otpAccountType == OtpAccountType.Phone && !configuration!!.isCellPhoneOtpRequired)
                            ) {
                                saveUserInformationAfterVerify { verifyOtpResult() }
                            } else {
                                verifyOtpResult()
                            }
                        }

                        is NetworkResult.OnError -> {
                            validateVerifyOtpFailure(result.message.toString())
                        }

                        else -> Unit
                    }
                }
        }
    }

    /**
     * `loading` clears at once, while input is enabled only after a 200 ms delay. Resend stays off
     * until the countdown finishes.
     */
    internal fun validateOtpRequestSuccess(duration: Int?) = viewModelScope.launch {
        loading = false
        delay(200)
        _otpState.update {
            it.copy(
                enabled = true,
                errorEnabled = false,
                errorMessage = null,
                resendEnabled = false
            )
        }
        startTimer((duration ?: 0))
    }

    /**
     * Input is disabled and resend is offered. `errorEnabled` stays false here, unlike after a
     * failed verification.
     */
    internal fun validateOtpRequestFailure(message: String?) {
        _otpState.update {
            it.copy(
                enabled = false,
                errorEnabled = false,
                errorMessage = message,
                resendEnabled = true
            )
        }
        loading = false
    }

    /**
     * The timer is stopped first, so a late `onFinish` cannot overwrite the screen state with the
     * expiry message after success.
     */
    private fun validateVerifyOtp() = viewModelScope.launch {
        stopTimer()
        loading = false

        when (verificationType) {
            "ChangeUserPhone",
            "ChangeUserEmail" -> {
                updateUserInformation()
            }

            "Register" -> {
                completeRegister()
            }

            else -> {
                // For example, "ContactPermissions" or the default "Undefined" ends here, and the
                // type is carried in the event.
                sendEvent(OtpResultActionV2.Success(verificationType))
            }
        }
    }

    /**
     * Input stays enabled so the user can retype the code; resend stays off while the countdown
     * runs.
     */
    internal fun validateVerifyOtpFailure(message: String?) {
        _otpState.update {
            it.copy(
                enabled = true,
                errorEnabled = true,
                errorMessage = message,
                resendEnabled = false
            )
        }
        loading = false
    }

    /**
     * Shows the new number and requests a fresh code under the same `otpGuid`; `configuration`
     * itself is left unchanged.
     */
    fun setNewAccount(
        phone: String,
        isAymarkaApproved: Boolean,
        isBeymenApproved: Boolean
    ) {
        isAccountUpdated = true
        aymarkaAgreementApproved = isAymarkaApproved
        beymenAgreementApproved = isBeymenApproved
        _accountToVerify.value = phone
        sendOtpRequest()
    }

    /**
     * A code the `Validator` rejects is refused locally with a fixed message. No request is sent
     * and `loading` is not touched.
     */
    fun performVerify(otpCode: String) {
        if (!Validator.validateOtpCode(otpCode)) {
            _otpState.update {
                it.copy(
                    enabled = true,
                    errorEnabled = true,
                    errorMessage = "Şifre hatası! Lütfen tekrar deneyiniz.!",
                    resendEnabled = false
                )
            }
            return
        }
        verifyOtpRequest(otpCode)
    }

    /**
     * This is the same path as the first request; a successful creation restarts the countdown.
     */
    fun resendOtp() {
        sendOtpRequest()
    }

    /**
     * Does not set `loading` true, but clears it on both outcomes. On error the message goes to
     * the generic dialog; on success the countdown stops and `SkipStep` is emitted.
     */
    fun skipOtp() = viewModelScope.launch {
        repository.skipCellPhoneOtpDeepLink().collect {
            when (it) {
                is NetworkResult.OnError -> {
                    loading = false
                    _otpState.update { state ->
                        state.copy(
                            genericMessage = it.message ?: ""
                        )
                    }
                }
                is NetworkResult.OnLoading -> Unit
                is NetworkResult.OnSuccess -> {
                    loading = false
                    stopTimer()
                    sendEvent(OtpResultActionV2.SkipStep)
                }
            }
        }
    }

    /**
     * Both error and success invoke `onResult`, so a failed save never blocks the verification
     * flow. `loading` is left unchanged here.
     */
    internal fun saveUserInformationAfterVerify(
        onResult: () -> Unit
    ) = viewModelScope.launch {
        repository.saveUserInfoAfterVerification(
            otpGuid = configuration!!.otpGuid
        ).collect {
            when (it) {
                is NetworkResult.OnError -> {
                    onResult.invoke()
                }
                is NetworkResult.OnLoading -> Unit
                is NetworkResult.OnSuccess -> {
                    onResult.invoke()
                }
            }
        }
    }

    /**
     * An error puts a message, with a fixed fallback, into the register-failure dialog. A success
     * with null data emits nothing.
     */
    private fun completeRegister(): Job {
        return viewModelScope.launch {
            memberShipRepository.registerComplete(configuration!!.otpGuid)
                .collectLatest { result ->
                    when (result) {
                        is NetworkResult.OnLoading -> Unit

                        is NetworkResult.OnError -> {
                            _otpState.update {
                                it.copy(
                                    registerFailMessage = result.message ?: "Bir hata oluştu."
                                )
                            }
                        }

                        is NetworkResult.OnSuccess -> {
                            result.data?.let {
                                sendEvent(OtpResultActionV2.LoginSuccess(it))
                            }
                        }
                    }
                }
        }
    }

    /**
     * It is reached only for the two change types, so any value other than "ChangeUserPhone" means
     * the e-mail save. Both saves emit `UpdateCellPhoneSave` on non-null success data.
     */
    private fun updateUserInformation(): Job {
        return viewModelScope.launch {
            val flow = when (verificationType) {
                "ChangeUserPhone" -> {
                    memberShipRepository.updateCellPhoneSave(configuration!!.otpGuid)
                }

                else -> {
                    memberShipRepository.updateEmailSave(configuration!!.otpGuid)
                }
            }
            flow.collectLatest { result ->
                when (result) {
                    is NetworkResult.OnLoading -> Unit

                    is NetworkResult.OnError -> {
                        _otpState.update {
                            it.copy(
                                registerFailMessage = result.message ?: "Bir hata oluştu."
                            )
                        }
                    }

                    is NetworkResult.OnSuccess -> {
                        if (result.data != null) {
                            sendEvent(OtpResultActionV2.UpdateCellPhoneSave)
                        }
                    }
                }
            }
        }
    }

    /**
     * The duration is in seconds: 120 becomes a 120000 ms timer that ticks every 1000 ms.
     */
    private fun startTimer(duration: Int) {
        stopTimer()
        timer = object : CountDownTimer(duration * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _remainingTime.update {
                    // Integer division truncates, so 59999 ms left shows as 59.
                    millisUntilFinished.toInt() / 1000
                }
            }

            // On expiry, input is disabled and resend is offered with a fixed message.
            override fun onFinish() {
                _otpState.update {
                    it.copy(
                        enabled = false,
                        errorEnabled = false,
                        errorMessage = "Süre doldu.",
                        resendEnabled = true
                    )
                }
                stopTimer()
            }
        }.start()
    }

    internal fun stopTimer() {
        timer?.cancel()
    }

    /**
     * Clearing both messages hides the generic and register-failure dialogs.
     */
    fun onDismiss() {
        _otpState.update {
            it.copy(
                genericMessage = null,
                registerFailMessage = null
            )
        }
    }

    /**
     * Launching lets non-suspending callers emit; with the buffered channel the send normally
     * completes immediately.
     */
    internal fun sendEvent(action: OtpResultActionV2) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    /**
     * Runs after each successful verification. In two-factor mode, while the first type is still
     * active, it switches to the other channel and sends a new code, and the return skips
     * completion. On the second success, `otpAccountType` no longer equals `firstOtpType`, so it
     * falls through to `validateVerifyOtp`.
     */
    internal fun verifyOtpResult() {
        if (otpType == "TwoFactorOtp" && otpAccountType == configuration!!.firstOtpType) {
            otpAccountType = if (otpAccountType == OtpAccountType.Email) OtpAccountType.Phone else OtpAccountType.Email
            _accountToVerify.value = when (otpAccountType) {
                OtpAccountType.Phone -> configuration!!.cellPhone
                OtpAccountType.Email -> configuration!!.email
                else -> ""
            }

            _headerState.update {
                it.copy(
                    accountType = otpAccountType,
                    pageTitle = if (otpAccountType == OtpAccountType.Phone) R.string.title_sms_verify else R.string.email_verify,
                    headerInfo = if (otpAccountType == OtpAccountType.Phone)
                        R.string.please_enter_sms_code else R.string.please_enter_email_code,
                    otpBar = it.otpBar?.copy(
                        firstImageStatus = "verified",
                        secondImageStatus = "active",
                    ),
                    skipEnabled = if (otpAccountType == OtpAccountType.Phone) {
                        !configuration!!.isCellPhoneOtpRequired
                    } else {
                        !configuration!!.isEmailOtpRequired
                    }
                )
            }
            // Input stays disabled until the new code's creation succeeds and re-enables it.
            _otpState.update {
                it.copy(
                    enabled = false,
                    errorEnabled = false,
                    errorMessage = null,
                    resendEnabled = false
                )
            }
            sendOtpRequest()
            return
        }
        validateVerifyOtp()
    }

    /**
     * The countdown is cancelled so its ticks and `onFinish` do not keep updating state after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        stopTimer()
    }
}
