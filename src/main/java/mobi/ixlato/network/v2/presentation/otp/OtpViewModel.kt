/*
 * Drives a one-time-code screen: init picks a flow by verificationType, fills the header and the
 * account to show, and asks the server for a code; performVerify later checks the typed code
 * against the endpoint for that same flow. Both steps switch on the verificationType string,
 * launch a coroutine in viewModelScope and collect a NetworkResult flow, routing Success and Error
 * into four shared handlers. A successful code request starts a CountDownTimer that publishes the
 * seconds left and marks the code expired at zero. A successful verification stops the timer and
 * emits a one-shot Success action on actionFlow. init must run before performVerify or resendOtp,
 * because later requests read the flow, ids and tokens it stores.
 */
package mobi.ixlato.network.v2.presentation.otp

import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v1.utils.MaskManager
import mobi.ixlato.network.v1.utils.validation.Validator
import mobi.ixlato.network.v2.data.model.request.contactverification.ContactInfoOtpRequestModel
import mobi.ixlato.network.v2.data.model.request.register.OtpCreateRequestModel
import mobi.ixlato.network.v2.data.model.request.register.OtpVerifyRequestModel
import mobi.ixlato.network.v2.data.model.request.register.RegisterCompleteRequestModel
import mobi.ixlato.network.v2.data.remote.NetworkResult
import mobi.ixlato.network.v2.data.repository.MemberShipRepository
import mobi.ixlato.network.v2.data.repository.OtpRepository

class OtpViewModel @Inject constructor(
    private val repository: OtpRepository,
    private val memberShipRepository: MemberShipRepository,
    private val clientPreferences: ClientPreferences
) : ViewModel() {

    /**
     * Selects the request and verify branches; "Undefined" and any unmatched value match no
     * branch, so no server call is made.
     */
    var verificationType: String = "Undefined"
    private var email: String? = null
    /**
     * Sub-flow used inside ContactInformation and Register; init overwrites it on every call and
     * defaults it to "PhoneOtp".
     */
    private var otpType = "PhoneOtp"
    /**
     * Compose snapshot state rather than a StateFlow, so composables read it directly; it is set
     * true when a request starts and set false by the result handlers.
     */
    var loading by mutableStateOf(false)
    /**
     * Only the ContactInformation branch of init sets this; it becomes the ContactInformation
     * request code (0 → 9, 1 → 10) and is sent unchanged in Register requests.
     */
    private var otpDeviceType = 0 // 0 for phone, 1 for email

    /**
     * Becomes true only in setNewAccount; until then Login and NetPoints send null instead of a
     * phone, since _accountToVerify holds a masked display string.
     */
    private var isAccountUpdated = false
    /**
     * Holds the masked phone from init (maskPhoneBetween with 3, 5), or the raw email, until
     * setNewAccount replaces it with the unmasked number.
     */
    private val _accountToVerify = MutableStateFlow("")
    val accountToVerify: StateFlow<String> = _accountToVerify
    
    /**
     * Seconds left on the current code, updated on each tick of timer.
     */
    private val _remainingTime = MutableStateFlow(0)
    val remainingTime: StateFlow<Int> = _remainingTime

    private val _headerState = MutableStateFlow(HeaderUiState())
    val headerState: StateFlow<HeaderUiState> = _headerState.asStateFlow()

    private val _otpState = MutableStateFlow(OtpUiState())
    val otpState: StateFlow<OtpUiState> = _otpState.asStateFlow()

    /**
     * The BUFFERED capacity lets sendEvent queue results while no collector is active;
     * receiveAsFlow hands each action to one collector only, so an action is consumed once and
     * never replayed the way the StateFlows are.
     */
    private val actionChannel = Channel<OtpResultAction>(Channel.BUFFERED)
    val actionFlow = actionChannel.receiveAsFlow()

    private var registerId: String? = null
    private var passwordRefreshToken: String? = null
    /**
     * Both flags stay null until setNewAccount and are passed only to the Login verify call.
     */
    private var isAymarkaApproved: Boolean? = null
    private var isBeymenApproved: Boolean? = null
    private var useMdmMail: Boolean = false
    /**
     * At most one countdown is live, because startTimer cancels the old one before replacing it.
     */
    private var timer: CountDownTimer? = null

    private fun startTimer(seconds: Int) {
        stopTimer() // Stop any existing timer
        
        // Total length in ms, with one tick per second. For example, a 120-second duration gives
        // 120,000 ms; a first tick near 119,990 ms becomes 119 after the integer division in
        // onTick.
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                _remainingTime.update { millisUntilFinished.toInt() / 1000 }
            }

            override fun onFinish() {
                // Mark the code as expired
                _otpState.update {
                    it.copy(
                        isOtpSent = false,
                        isVerifyLoading = false,
                        error = "Süre doldu.",
                        isError = true
                    )
                }
                
                stopTimer()
            }
        }
        timer?.start()
    }

    private fun stopTimer() {
        timer?.cancel()
    }

    /**
     * Stores the flow and its inputs, sets the header and displayed account for that flow, then
     * requests the first code. A null phone leaves the previous _accountToVerify value in place.
     */
    fun init(verificationType: String, phone: String?, email: String?, registerId: String?, refreshToken: String?, otpType: String = "PhoneOtp", useMdmMail: Boolean = false) {
        this.verificationType = verificationType
        this.otpType = otpType
        when (verificationType) {
            "Login" -> {
                // Login takes the phone from the saved user in clientPreferences and ignores the
                // phone argument.
                val formattedAccountPhone = MaskManager.maskPhoneBetween(clientPreferences.user.cellPhone, 3, 5)
                _accountToVerify.value = formattedAccountPhone
                _headerState.update {
                    it.copy(
                        maskedValue = true,
                        showChangePhone = true
                    )
                }
            }

            "ContactInformation" -> {
                this.email = email
                // Only these three sub-flows are handled; any other otpType leaves otpDeviceType
                // and the header unchanged, but a code is still requested.
                when(otpType){
                    "PhoneOtp" -> {
                        otpDeviceType = 0
                        phone?.let {
                            _accountToVerify.value = MaskManager.maskPhoneBetween(it, 3, 5)
                        }
                        _headerState.update {
                            it.copy(
                                headerImageRes = R.drawable.verif_contact_phone,
                                accountType = AccountType.Phone,
                                showContactInfo = true,
                                infoTextResource = R.string.gift_cart_sms_message
                            )
                        }
                    }
                    "EmailOtp" -> {
                        otpDeviceType = 1
                        email?.let {
                            _accountToVerify.value = it
                        }
                        _headerState.update {
                            it.copy(
                                headerImageRes = R.drawable.twofactor_email,
                                accountType = AccountType.Email,
                                showContactInfo = true,
                                infoTextResource = R.string.otp_mail_info
                            )
                        }
                    }

                    "TwoFactorOtp" -> {
                        otpDeviceType = 0
                        phone?.let {
                            _accountToVerify.value = MaskManager.maskPhoneBetween(it, 3, 5)
                        }
                        _headerState.update {
                            it.copy(
                                headerImageRes = R.drawable.twofactor_phone,
                                accountType = AccountType.Phone,
                                showContactInfo = true,
                                infoTextResource = R.string.gift_cart_sms_message
                            )
                        }
                    }
                }
            }
            "NetPoints" -> {
                phone?.let {
                    val formattedPhone = MaskManager.maskPhoneBetween(it, 3, 5)
                    _accountToVerify.value = formattedPhone
                }
                _headerState.update {
                    it.copy(
                        headerImageRes = R.drawable.cards,
                        showChangePhone = true
                    )
                }
            }

            "UserDisclosure" -> {
                // UserDisclosure only keeps the token; it sets no header or account, and its
                // create and verify calls both send the token with code 3.
                this.passwordRefreshToken = refreshToken
            }

            "Register" -> {
                // Read by create, verify and complete; it must be non-null by the time
                // completeRegister runs, because that uses registerId!!.
                this.registerId = registerId
                this.useMdmMail = useMdmMail
                this.email = email
                if (otpType == "TwoFactorOtp") {
                    _headerState.update {
                        it.copy(
                            headerImageRes = R.drawable.twofactor_phone,
                            showContactInfo = true
                        )
                    }
                }
                phone?.let {
                    val formattedAccountPhone = MaskManager.maskPhoneBetween(it, 3, 5)
                    _accountToVerify.value = formattedAccountPhone
                }
            }

            "GiftCard" -> {
                phone?.let {
                    _accountToVerify.value = MaskManager.maskPhoneBetween(it, 3, 5)
                }
            }

            else -> {}
        }
        // Runs for every verificationType; sendOtpRequest itself does nothing for types it does
        // not list.
        sendOtpRequest()
    }


    /**
     * Shared by init, setNewAccount and resendOtp. Each call launches a new request without
     * cancelling earlier ones, and each success restarts the timer.
     */
    private fun sendOtpRequest() {
        loading = true
        when (verificationType) {
            "NetPoints" -> sendGenericOtpRequest(5)
            "Login" -> sendGenericOtpRequest(9)
            "Register" -> sendRegisterOtpRequest(otpDeviceType)
            "UserDisclosure" -> sendUserDisClosureOtpRequest()
            "GiftCard" -> sendGiftCardOtpRequest()
            "ContactInformation" -> sendContactInformationOtp()

            else -> {}
        }
    }


    /**
     * Mirrors the switch in sendOtpRequest. The Register branch verifies the code and then chains
     * completeRegister before it reports success.
     */
    private fun verifyOtp(otp: String) {
        loading = true
        when (verificationType) {
            "NetPoints" -> verifyNetPointsOtp(otpCode = otp)
            "Login" -> verifyCurrentUser(otpCode = otp)
            "Register" -> verifyRegisterOTP( otpCode = otp)
            "UserDisclosure" -> verifyUserDisClosureOtpRequest(otpCode = otp)
            "GiftCard" -> verifyGiftCardOTP(otp)
            "ContactInformation" -> verifyContactInformationOtp(otpCode = otp)
            else -> {  }

        }
    }

    private fun sendGenericOtpRequest(otpType: Int) = viewModelScope.launch {
        // Null before setNewAccount is called; afterwards this is the unmasked number the user
        // entered.
        val cellPhone = if(isAccountUpdated){
            _accountToVerify.value
        }else{
            null
        }
        repository.createOtp(cellPhone,otpType).collect { result ->
            when (result) {
                is NetworkResult.Success -> validateOtpRequestSuccess(result.data?.duration)
                is NetworkResult.Error -> validateOtpRequestFailure(result.message)
                else -> {}
            }
        }
    }

    private fun sendRegisterOtpRequest(otpSendType: Int) = viewModelScope.launch {
        // Sends registerId.toString() and otpDeviceType, which keeps whatever value init last gave
        // it, since the Register branch never sets it.
        memberShipRepository.otpCreate(OtpCreateRequestModel(registerId.toString(),otpSendType,useMdmMail)).collectLatest { result ->
            when (result) {
                is NetworkResult.Success -> validateOtpRequestSuccess(result.data?.duration)
                is NetworkResult.Error -> validateOtpRequestFailure(result.message)
                else -> {}
            }
        }
    }

    private fun sendUserDisClosureOtpRequest() = viewModelScope.launch {
        repository.createUserDisclosureOtp(passwordRefreshToken, 3).collectLatest { result ->
            when (result) {
                is NetworkResult.Success -> validateOtpRequestSuccess(result.data?.duration)
                is NetworkResult.Error -> validateOtpRequestFailure(result.message)
                else -> {}
            }
        }
    }

    private fun sendGiftCardOtpRequest() = viewModelScope.launch{
        repository.sendGiftCardOTP().collect { result ->
            when (result) {
                is NetworkResult.Success -> validateOtpRequestSuccess(result.data?.duration)
                is NetworkResult.Error -> validateOtpRequestFailure(result.message)
                else -> {}
            }
        }
    }

    private fun sendContactInformationOtp() = viewModelScope.launch {
        // otpDeviceType 0 (PhoneOtp, TwoFactorOtp) sends 9 and 1 (EmailOtp) sends 10.
        // verifyContactInformationOtp repeats this mapping, so the two must change together.
        repository.createContactInfoOtp(ContactInfoOtpRequestModel(
            if(otpDeviceType == 0) 9 else 10))
            .collectLatest { result ->
                when (result) {
                    is NetworkResult.Success -> validateOtpRequestSuccess(result.data?.duration)
                    is NetworkResult.Error -> validateOtpRequestFailure(result.message)
                    else -> {}
                }
            }
    }

    private fun verifyCurrentUser(otpCode: String?) = viewModelScope.launch {
        loading = true
        // Uses the same isAccountUpdated rule as the Login code request, so create and verify send
        // the same phone value.
        val cellPhone = if(isAccountUpdated) { _accountToVerify.value } else { null }

        repository.verifyCurrentUserPhoneNumberOtp(cellPhone,otpCode, 9,isBeymenApproved,isAymarkaApproved,isAymarkaApproved)
            .collect { result ->
                when (result) {
                    is NetworkResult.Success -> validateVerifyOtp()
                    is NetworkResult.Error -> validateVerifyOtpFailure(result.message)
                    else -> {}
                }
            }

    }

    private fun verifyUserDisClosureOtpRequest(otpCode: String) = viewModelScope.launch {
        repository.verifyCreateUserDisclosureOtp(passwordRefreshToken, otpCode, 3).collectLatest { result ->
            when (result) {
                is NetworkResult.Success -> validateVerifyOtp()
                is NetworkResult.Error -> validateVerifyOtpFailure(result.message)
                else -> {}
            }
        }
    }

    private fun verifyNetPointsOtp(otpCode: String? ) = viewModelScope.launch {
        // Also requires a non-empty account, so an empty _accountToVerify sends null even after
        // setNewAccount.
        val account = if(isAccountUpdated && _accountToVerify.value.isNotEmpty()){
            _accountToVerify.value
        } else {
            null
        }
        repository.updatePhoneNumber(account,otpCode).collect { result ->
            when (result) {
                is NetworkResult.Success -> validateVerifyOtp()
                is NetworkResult.Error -> validateVerifyOtpFailure(result.message)
                else -> {}
            }
        }
    }

    private fun verifyRegisterOTP(otpCode: String? ) = viewModelScope.launch {
        memberShipRepository.otpVerify(OtpVerifyRequestModel(registerId.toString(),otpDeviceType,otpCode, useMdmMail))
            .collectLatest { result ->
                when (result) {
                    is NetworkResult.Success -> completeRegister()
                    is NetworkResult.Error -> validateVerifyOtpFailure(result.message)
                    else -> {}
                }
            }
    }

    private fun completeRegister() = viewModelScope.launch {
        memberShipRepository.registerComplete(RegisterCompleteRequestModel(registerId!!, useMdmMail))
            .collectLatest { result ->
                when (result) {
                    is NetworkResult.Success -> validateVerifyOtp()
                    is NetworkResult.Error -> validateVerifyOtpFailure(result.message)
                    else -> {}
                }
            }
    }

    private fun verifyGiftCardOTP(otpCode: String? ) = viewModelScope.launch {
        // This is the only flow whose Success action carries a response body; every other caller
        // of validateVerifyOtp passes null.
        repository.verifyGiftCardOTP(otpCode).collect { result ->
            when (result) {
                is NetworkResult.Success -> validateVerifyOtp(result.data)
                is NetworkResult.Error -> validateVerifyOtpFailure(result.message)
                else -> {}
            }
        }
    }

    private fun verifyContactInformationOtp(otpCode: String? ) = viewModelScope.launch {
        repository.verifyContactInfoOtp(ContactInfoOtpRequestModel(
            if(otpDeviceType == 0) 9 else 10,
            otpCode)).collectLatest { result ->
                when (result) {
                    is NetworkResult.Success -> validateVerifyOtp()
                    is NetworkResult.Error -> validateVerifyOtpFailure(result.message)
                    else -> {}
                }
            }
    }


    /**
     * Public entry that skips code entry: on success it emits the same Success action as a
     * verified code, tagged with the current verificationType.
     */
    fun skipCurrentUserPhoneOtp() = viewModelScope.launch{
        repository.skipCellPhoneOtpDeepLink().collect { result ->
            when (result) {
                is NetworkResult.Success -> validateVerifyOtp()
                is NetworkResult.Error -> validateVerifyOtpFailure(result.message)
                else -> {}
            }
        }
    }

    /**
     * A null duration becomes 0, which starts a zero-length timer, so onFinish marks the code
     * expired at once.
     */
    private fun validateOtpRequestSuccess(seconds: Int?) {
        _otpState.update {
            it.copy(
                isOtpSent = true,
                isVerifyLoading = false,
                error = null,
                isError = false
            )
        }
        startTimer(seconds ?: 0)
        loading = false
    }

    /**
     * Leaves any running timer alone; only the state flags and the message change.
     */
    private fun validateOtpRequestFailure(response: String?) {
        _otpState.update {
            it.copy(
                isOtpSent = false,
                isVerifyLoading = false,
                error = response,
                isError = true
            )
        }
        loading = false
    }

    /**
     * Stopping the timer first keeps onFinish from marking a code expired after the code has been
     * accepted.
     */
    private fun validateVerifyOtp(responseModel: GiftCartVerifyOTPResponseModel? = null) = viewModelScope.launch {
        stopTimer() // Stop the timer when OTP verification succeeds
        
        loading = false
        sendEvent(OtpResultAction.Success(verificationType, responseModel))
    }

    /**
     * Unlike a failed code request, this keeps isOtpSent and isVerifyLoading true and isError
     * false, so the state still reads as a sent code waiting for entry while the message shows.
     */
    private fun validateVerifyOtpFailure(response: String?) {
        _otpState.update {
            it.copy(
                isOtpSent = true,
                isVerifyLoading = true,
                error = response,
                isError = false
            )
        }
        loading = false
    }

    /**
     * Switches Login and NetPoints to the new raw number and sends a fresh code to it; the two
     * approval flags are read only by the Login verify call.
     */
    fun setNewAccount(phone: String, isAymarkaApproved: Boolean, isBeymenApproved: Boolean) {
        isAccountUpdated = true
        this.isAymarkaApproved = isAymarkaApproved
        this.isBeymenApproved = isBeymenApproved
        _accountToVerify.value = phone
        sendOtpRequest()
    }


    fun performVerify(otpCode: String) {
        // Format check only. A failing code never reaches the network; it sets the same state
        // shape as a server-side verify failure, with a fixed message, and leaves loading
        // unchanged.
        if (Validator.validateOtpCode(otpCode)) {
            verifyOtp(otpCode)
        } else {
            _otpState.update {
                it.copy(
                    isOtpSent = true,
                    isVerifyLoading = true,
                    error = "Şifre hatası! Lütfen tekrar deneyiniz.!",
                    isError = false
                )
            }
        }
    }

    /**
     * Reuses the init dispatch; on success the countdown restarts from the new duration.
     */
    fun resendOtp() {
        sendOtpRequest()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the countdown so onTick and onFinish stop updating state once the ViewModel is
        // cleared.
        stopTimer()
    }

    private fun sendEvent(action: OtpResultAction) {
        // Sending from a coroutine lets a full buffer suspend the send instead of dropping the
        // action.
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }
}
