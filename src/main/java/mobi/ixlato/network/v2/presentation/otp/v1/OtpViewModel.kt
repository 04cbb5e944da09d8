/*
 * Drives a one-time-code screen for many flows, chosen by the verificationType string given to
 * init. init fills the account text and header for that flow, then sendOtpRequest routes to a
 * flow-specific repository call. performVerify checks the code's format, and verifyOtp routes the
 * code the same way. Each repository flow is collected by a collector built from this view model.
 * The internal validate methods update otpState, run the countdown behind remainingTime and send a
 * Success action through actionFlow. init must run before any send or verify, because the per-flow
 * fields it sets feed every request; setNewAccount swaps in a new phone number and sends a fresh
 * code.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import android.os.CountDownTimer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v1.utils.MaskManager
import mobi.ixlato.network.v1.utils.validation.Validator
import mobi.ixlato.network.v2.data.model.request.contactverification.ContactInfoOtpRequestModel
import mobi.ixlato.network.v2.data.model.request.order.OrderTrackingOtpRequestModel
import mobi.ixlato.network.v2.data.repository.OtpRepository
import mobi.ixlato.network.v2.presentation.otp.data.state.HeaderUiState
import mobi.ixlato.network.v2.presentation.otp.data.state.OtpUiState
import mobi.ixlato.network.v2.presentation.otp.data.util.VerificationType
import mobi.ixlato.network.v2.presentation.otp.data.util.OtpAccountType

/**
 * Hilt supplies the repository and the client preferences; the Login and DeleteUserAccount
 * branches of init read the stored user's cell phone from the preferences.
 */
@HiltViewModel
class OtpViewModel @Inject constructor(
    private val repository: OtpRepository,
    private val clientPreferences: ClientPreferences
) : ViewModel() {
    /**
     * Buffered, so sendEvent can hand off a result without waiting for the screen to collect.
     * receiveAsFlow below delivers each action to one collector only, so a Success is consumed
     * once and is not replayed.
     */
    private val actionChannel = Channel<OtpResultAction>(capacity = Channel.BUFFERED)
    val actionFlow = actionChannel.receiveAsFlow()
    /**
     * Holds the running countdown so startTimer can cancel an earlier one before starting another.
     * It is not set back to null after cancel.
     */
    private var timer: CountDownTimer? = null
    /**
     * Header contents chosen per flow in init. It is internal so code elsewhere in the module can
     * change it, while the screen reads the read-only headerState.
     */
    internal val _headerState = MutableStateFlow(
        HeaderUiState()
    )
    val headerState = _headerState.asStateFlow()

    /**
     * Input, error and resend flags. The outcome methods and the timer's finish all rewrite it
     * with copy, so fields they don't name keep their values.
     */
    internal val _otpState = MutableStateFlow(OtpUiState())
    val otpState = _otpState.asStateFlow()
    /**
     * Compose state, so the screen recomposes when it changes. sendOtpRequest, verifyOtp and
     * verifyCurrentUser set it true; only the outcome methods set it back to false.
     */
    var loading by mutableStateOf(false)

    /**
     * In most flows init stores a masked phone here. Anonymous, GuestCheckoutCompleted and the
     * e-mail path store the raw value, and setNewAccount always replaces it with the raw phone it
     * is given.
     */
    internal val _accountToVerify = MutableStateFlow("")
    val accountToVerify: StateFlow<String> = _accountToVerify
    /**
     * Selects the branch in init, sendOtpRequest and verifyOtp. Before init it is Undefined, which
     * no branch matches, so sending or verifying then only sets loading.
     */
    var verificationType: String = "Undefined"

    /**
     * Chooses the contact-information sub-branch in init: EmailOtp, PhoneOtp or TwoFactorOtp. The
     * Int parameter of sendGenericOtpRequest has the same name and shadows this field there.
     */
    internal var otpType: String = "PhoneOtp"

    /**
     * Passed as the page type to every repository call. init derives it from verificationType, and
     * setNewAccount recomputes it with the phone-updated flag.
     */
    private var verificationPageType: Int? = null

    /**
     * Raw, unmasked phone for the two IMF flows, kept apart because accountToVerify holds the
     * masked form. It stays null if init got no phone.
     */
    private var phoneToUpdate: String? = null

    /**
     * Set only for GuestOrderQuery, and required to be non-null by sendGuestOrderQueryOtp.
     */
    private var orderCode: String? = null

    /**
     * Card details are stored for every flow but read only by sendImfBalanceOtp.
     */
    private var cardNumber: String? = null

    private var cvv: String? = null

    /**
     * Seconds left on the countdown, written on each tick. It is not reset on finish or cancel, so
     * it keeps the last tick's value.
     */
    private val _remainingTime = MutableStateFlow(0)
    val remainingTime: StateFlow<Int> = _remainingTime

    /**
     * False until setNewAccount. While it is false, the Login and NetPoints requests pass null
     * instead of accountToVerify, so the masked display text is never sent as a phone number.
     */
    private var isAccountUpdated = false

    /**
     * Set by init for the contact-information and guest-order flows; GuestOrderQuery requires it
     * to be non-null.
     */
    internal var email: String? = null

    /**
     * Phone or Email; it picks the entity type string in the contact-information send and verify
     * methods.
     */
    internal var otpAccountType = OtpAccountType.Phone

    /**
     * Token forwarded by the Anonymous, UserDisclosure and GuestOrderQuery flows. In
     * GuestOrderQuery it is sent as the guest order token when verifying.
     */
    internal var refreshToken: String? = null

    /**
     * Agreement choices set by init (Anonymous only) or by setNewAccount. They stay null until one
     * of those sets them, and are forwarded as they are to the anonymous, login and NetPoints
     * calls.
     */
    private var aymarkaAgreementApproved: Boolean? = null
    private var beymenAgreementApproved: Boolean? = null

    /**
     * Must run once before the screen sends or verifies. It stores the flow, fills accountToVerify
     * and the header for it, then sends the first code. Parameters a flow doesn't use are ignored;
     * GiftCard, for example, reads only phone. A verificationType with no branch leaves state
     * untouched but still calls sendOtpRequest, which then only sets loading.
     */
    fun init(
        verificationType: String,
        phone: String?,
        email: String?,
        refreshToken: String?,
        otpType: String = "PhoneOtp",
        isAymarkaApproved: Boolean = false,
        isBeymenApproved: Boolean = false,
        orderCode: String?,
        cardNumber: String?,
        cvv: String?
    ) {
        this.verificationType = verificationType
        this.otpType = otpType
        // Computed before the branches, so every request started from here already carries the
        // page type.
        verificationPageType = VerificationType.getVerificationCode(verificationType)
        this.cardNumber = cardNumber
        this.cvv = cvv
        when (verificationType) {
            "Login" -> {
                // Ignores the phone argument and masks the stored user's number. isAccountUpdated
                // stays false, so the first request sends no number at all.
                _accountToVerify.value = MaskManager.maskPhoneBetween(
                    phone = clientPreferences.user.cellPhone,
                    startInt = 3,
                    endInt = 5
                )
                // Lets the screen show and edit the number; an edited number arrives through
                // setNewAccount.
                _headerState.update {
                    it.copy(
                        isPhoneAvailable = true,
                        isEditAble = true
                    )
                }
            }

            "Anonymous" -> {
                otpAccountType = OtpAccountType.Phone
                this.aymarkaAgreementApproved = isAymarkaApproved
                this.beymenAgreementApproved = isBeymenApproved
                this.refreshToken = refreshToken
                // The number is kept unmasked, because sendOtpRequestForAnonymous and
                // verifyAddOrEditPhoneNumberOtp send accountToVerify itself.
                if (phone != null) {
                    _accountToVerify.value = phone
                }
                _headerState.update {
                    it.copy(
                        image = R.drawable.sms_gift_card,
                        accountType = OtpAccountType.Phone,
                        showOtpMailDescription = false,
                        headerInfo = R.string.gift_cart_sms_message,
                        pageTitle = R.string.title_sms_verify
                    )
                }
            }

            "ContactInformation", "GuestCheckoutCompleted" -> {
                // Stored before the inner branch. An otpType other than the three handled leaves
                // the header and account text unchanged.
                this.email = email
                when (otpType) {
                    "EmailOtp" -> {
                        otpAccountType = OtpAccountType.Email
                        if (email != null) {
                            _accountToVerify.value = email
                        }
                        _headerState.update {
                            it.copy(
                                image = R.drawable.twofactor_email,
                                showOtpMailDescription = true,
                                pageTitle = R.string.email_verify,
                                accountType = OtpAccountType.Email,
                                headerInfo = R.string.otp_mail_info
                            )
                        }
                    }

                    "PhoneOtp" -> {
                        otpAccountType = OtpAccountType.Phone
                        if (phone != null) {
                            // Guest checkout shows the full number; ContactInformation masks it
                            // with bounds 3 and 5.
                            _accountToVerify.value =
                                if (verificationType == "GuestCheckoutCompleted") phone else MaskManager.maskPhoneBetween(
                                    phone = phone,
                                    startInt = 3,
                                    endInt = 5
                                )
                        }
                        _headerState.update {
                            it.copy(
                                image = R.drawable.verif_contact_phone,
                                accountType = OtpAccountType.Phone,
                                showOtpMailDescription = true,
                                headerInfo = R.string.gift_cart_sms_message,
                                pageTitle = R.string.title_sms_verify
                            )
                        }
                    }

                    "TwoFactorOtp" -> {
                        // Same account text as PhoneOtp; only the header image differs.
                        otpAccountType = OtpAccountType.Phone
                        if (phone != null) {
                            _accountToVerify.value =
                                if (verificationType == "GuestCheckoutCompleted") phone else MaskManager.maskPhoneBetween(
                                    phone = phone,
                                    startInt = 3,
                                    endInt = 5
                                )
                        }
                        _headerState.update {
                            it.copy(
                                image = R.drawable.twofactor_phone,
                                accountType = OtpAccountType.Phone,
                                showOtpMailDescription = true,
                                headerInfo = R.string.gift_cart_sms_message,
                                pageTitle = R.string.title_sms_verify
                            )
                        }
                    }
                }
            }

            "GiftCard" -> {
                // Gift cards get no header change, so the default HeaderUiState stays.
                if (phone != null) {
                    _accountToVerify.value = MaskManager.maskPhoneBetween(
                        phone = phone,
                        startInt = 3,
                        endInt = 5
                    )
                }
            }

            "UserDisclosure" -> {
                // Only the token is stored, so accountToVerify stays empty and the header keeps
                // its defaults.
                this.refreshToken = refreshToken
            }

            "ImfCard" -> {
                if (phone != null) {
                    _accountToVerify.value = MaskManager.maskPhoneBetween(
                        phone = phone,
                        startInt = 3,
                        endInt = 5
                    )
                    // The raw number is kept for sendImfOtp, since the display text is masked.
                    phoneToUpdate = phone
                }
                _headerState.update {
                    it.copy(
                        image = R.drawable.sms_gift_card,
                        accountType = OtpAccountType.Phone,
                        headerInfo = R.string.imf_card_otp_info,
                        pageTitle = R.string.title_sms_verify
                    )
                }
            }

            "ImfCardBalanceEntry" -> {
                if (phone != null) {
                    _accountToVerify.value = MaskManager.maskPhoneBetween(
                        phone = phone,
                        startInt = 3,
                        endInt = 5
                    )
                    // Read by sendImfBalanceOtp together with the card number and cvv.
                    phoneToUpdate = phone
                }
                _headerState.update {
                    it.copy(
                        image = R.drawable.sms_gift_card,
                        accountType = OtpAccountType.Phone,
                        headerInfo = R.string.imf_card_otp_info,
                        pageTitle = R.string.title_sms_verify
                    )
                }
            }

            "NetPoints" -> {
                if (phone != null) {
                    _accountToVerify.value = MaskManager.maskPhoneBetween(
                        phone = phone,
                        startInt = 3,
                        endInt = 5
                    )
                }
                // Replaces the small image with a full-width one chosen by the build flag, and
                // hides the phone row.
                _headerState.update {
                    it.copy(
                        image = null,
                        fullWidthImage = if (BuildConfig.IS_NETWORK) R.drawable.netpoints_otp_welcome_card else R.drawable.select_otp_welcome_card,
                        isPhoneAvailable = false,
                        pageTitle = R.string.net_points_title
                    )
                }
            }

            "DeleteUserAccount" -> {
                otpAccountType = OtpAccountType.Phone
                // Uses the stored user's phone when none is given.
                _accountToVerify.value = MaskManager.maskPhoneBetween(
                    phone = phone ?: clientPreferences.user.cellPhone,
                    startInt = 3,
                    endInt = 5
                )
                _headerState.update {
                    it.copy(
                        accountType = OtpAccountType.Phone,
                        showOtpMailDescription = false,
                        headerInfo = R.string.txt_delete_user_otp_message,
                        pageTitle = R.string.txt_delete_user
                    )
                }
            }

            "GuestOrderQuery" -> {
                // All three are needed later: email and order code build the send request, and the
                // token is sent when verifying.
                this.email = email
                this.orderCode = orderCode
                this.refreshToken = refreshToken
                _headerState.update {
                    it.copy(
                        isPhoneAvailable = false,
                        isEditAble = false
                    )
                }
            }

        }

        // Runs after every field above is set, since the send methods read them.
        sendOtpRequest()

    }


    /**
     * Routes a send by flow. Each call launches a new coroutine, so a resend while an earlier
     * request is still running leaves both running. Login and NetPoints share the generic create
     * call with different Int types.
     */
    internal fun sendOtpRequest() {
        loading = true
        when (verificationType) {
            "Login" -> sendGenericOtpRequest(9)
            "Anonymous" -> sendOtpRequestForAnonymous(9)
            "ContactInformation", "GuestCheckoutCompleted" -> sendContactInformationOtp()
            "GiftCard" -> sendGiftCardOtpRequest()
            "UserDisclosure" -> sendUserDisClosureOtpRequest()
            "ImfCard" -> sendImfOtp()
            "ImfCardBalanceEntry" -> sendImfBalanceOtp()
            "NetPoints" -> sendGenericOtpRequest(5)
            "DeleteUserAccount" -> sendCreateDeleteCustomerOtp()
            "GuestOrderQuery" -> sendGuestOrderQueryOtp()

        }
    }


    /**
     * Mirror of sendOtpRequest for checking a code. It is reached only through performVerify,
     * after the format check has passed.
     */
    private fun verifyOtp(
        otpCode: String
    ) {
        loading = true
        when (verificationType) {
            "Login" -> verifyCurrentUser(otpCode)
            "Anonymous" -> verifyAddOrEditPhoneNumberOtp(otpCode)
            "ContactInformation", "GuestCheckoutCompleted" -> verifyContactInformationOtp(otpCode)
            "GiftCard" -> verifyGiftCardOTP(otpCode)
            "UserDisclosure" -> verifyUserDisClosureOtpRequest(otpCode)
            "ImfCard" -> verifyImfOtp(otpCode)
            "ImfCardBalanceEntry" -> verifyImfBalanceOtp(otpCode)
            "NetPoints" -> verifyNetPointsOtp(otpCode)
            "DeleteUserAccount" -> verifyDeleteCustomerOtp(otpCode)
            "GuestOrderQuery" -> verifyGuestOrderQueryOtp(otpCode)
        }
    }


    /**
     * Uses collect, so every emission is handled in order. The UserDisclosure, contact, guest
     * order, delete and IMF methods use collectLatest instead, which cancels handling of an
     * earlier emission when a newer one arrives.
     */
    private fun sendGenericOtpRequest(otpType: Int) = viewModelScope.launch {
        val account = if (isAccountUpdated) accountToVerify.value else null
        repository.createOtp(
            phoneNumber = account,
            otpType = otpType,
            otpPageType = verificationPageType
        )
            .collect(sendGenericOtpRequestCollector(this@OtpViewModel))
    }

    /**
     * Always sends accountToVerify, which for this flow is the raw number from init or
     * setNewAccount, plus the token and both agreement choices.
     */
    private fun sendOtpRequestForAnonymous(otpType: Int) = viewModelScope.launch {
        repository.createOtpForAnonymous(
            phoneNumber = accountToVerify.value,
            otpType = otpType,
            otpPageType = verificationPageType,
            refreshToken = refreshToken,
            aymarkaReceiveCampaignMessages = aymarkaAgreementApproved,
            beymenReceiveCampaignMessages = beymenAgreementApproved,
        ).collect(sendOtpRequestForAnonymousCollector(this@OtpViewModel))
    }

    private fun sendGiftCardOtpRequest() = viewModelScope.launch {
        repository.sendGiftCardOTP(
            otpPageType = verificationPageType
        ).collect(sendGiftCardOtpRequestCollector(this@OtpViewModel))
    }

    private fun sendUserDisClosureOtpRequest() = viewModelScope.launch {
        repository.createUserDisclosureOtp(
            token = refreshToken,
            otpType = 3,
            otpPageType = verificationPageType
        ).collectLatest(sendUserDisClosureOtpRequestCollector(this@OtpViewModel))
    }


    /**
     * Worked cases: ContactInformation with Email gives type 10, and GuestCheckoutCompleted with
     * Phone gives CellPhoneVerificationForGuest. Any other account type sends an empty type.
     */
    private fun sendContactInformationOtp() = viewModelScope.launch {
        // 0 = phone, 1 = e-mail; guest checkout uses its own entity types
        val type = when (otpAccountType) {
            OtpAccountType.Phone -> if (verificationType == "GuestCheckoutCompleted") "CellPhoneVerificationForGuest" else "9"
            OtpAccountType.Email -> if (verificationType == "GuestCheckoutCompleted") "EmailVerificationForGuest" else "10"
            else -> ""
        }
        val createOtpRequestModel = ContactInfoOtpRequestModel(type).apply {
            this.otpPageType = this@OtpViewModel.verificationPageType
        }
        repository.createContactInfoOtp(
            createOtpRequestModel
        ).collectLatest(sendContactInformationOtpCollector(this@OtpViewModel))

    }


    /**
     * Precondition: init for GuestOrderQuery must have received a non-null email and order code,
     * or the non-null assertions throw inside the coroutine. bypassOtp is always false here.
     */
    private fun sendGuestOrderQueryOtp() = viewModelScope.launch {
        val model =
            OrderTrackingOtpRequestModel(
                email = email!!,
                orderCode = orderCode!!,
                bypassOtp = false
            ).apply {
                otpPageType = this@OtpViewModel.verificationPageType
            }
        repository.createOtpForGuestOrderQuery(model)
            .collectLatest(sendGuestOrderQueryOtpCollector(this@OtpViewModel))
    }


    private fun sendCreateDeleteCustomerOtp() = viewModelScope.launch {
        repository.createCustomerDeleteOtp(
            otpPageType = verificationPageType
        ).collectLatest(sendCreateDeleteCustomerOtpCollector(this@OtpViewModel))
    }

    /**
     * The typed code is sent as the password.
     */
    private fun verifyDeleteCustomerOtp(password: String) = viewModelScope.launch {
        repository.verifyCustomerDeleteOtp(
            password = password,
            otpPageType = verificationPageType
        ).collectLatest(verifyDeleteCustomerOtpCollector(this@OtpViewModel))
    }

    private fun verifyAddOrEditPhoneNumberOtp(password: String) = viewModelScope.launch {
        repository.verifyAddOrEditPhoneNumberOtp(
            phoneNumber = accountToVerify.value,
            password = password,
            otpType = 9,
            otpPageType = verificationPageType,
            refreshToken = refreshToken,
            beymenReceiveCampaignMessages = beymenAgreementApproved,
            aymarkaReceiveCampaignMessages = aymarkaAgreementApproved
        ).collectLatest(verifyAddOrEditPhoneNumberOtpCollector(this@OtpViewModel))
    }

    /**
     * Sets loading again although verifyOtp already did. The first agreement flag also fills
     * receiveCampaignMessages.
     */
    private fun verifyCurrentUser(otpCode: String) = viewModelScope.launch {
        loading = true
        val account = if (isAccountUpdated) accountToVerify.value else null
        repository.verifyCurrentUserPhoneNumberOtp(
            phoneNumber = account,
            password = otpCode,
            otpType = 9,
            aymarkaReceiveCampaignMessages = aymarkaAgreementApproved,
            beymenReceiveCampaignMessages = beymenAgreementApproved,
            receiveCampaignMessages = aymarkaAgreementApproved,
            otpPageType = verificationPageType
        ).collect(verifyCurrentUserCollector(this@OtpViewModel))
    }

    private fun verifyUserDisClosureOtpRequest(password: String) = viewModelScope.launch {
        repository.verifyCreateUserDisclosureOtp(
            password = password,
            token = refreshToken,
            otpType = 3,
            otpPageType = verificationPageType
        ).collectLatest(verifyUserDisClosureOtpRequestCollector(this@OtpViewModel))
    }

    /**
     * Sends the number only when setNewAccount replaced it and it is non-empty; otherwise it sends
     * null.
     */
    private fun verifyNetPointsOtp(otpCode: String) = viewModelScope.launch {
        repository.updatePhoneNumber(
            phoneNumber = if (isAccountUpdated && accountToVerify.value.isNotEmpty()) accountToVerify.value else null,
            password = otpCode,
            isAymarkaReceiveCampaignMessages = aymarkaAgreementApproved,
            isBeymenReceiveCampaignMessages = beymenAgreementApproved,
            isReceiveCampaignMessages = aymarkaAgreementApproved,
            otpPageType = verificationPageType
        ).collect(verifyNetPointsOtpCollector(this@OtpViewModel))
    }

    private fun verifyGiftCardOTP(otpCode: String) = viewModelScope.launch {
        repository.verifyGiftCardOTP(
            password = otpCode,
            verificationPageType = verificationPageType
        ).collect(verifyGiftCardOTPCollector(this@OtpViewModel))
    }

    /**
     * Builds the same entity type as sendContactInformationOtp, so the send and verify calls agree
     * for a given flow and account type. The code goes into the model's second argument.
     */
    private fun verifyContactInformationOtp(otpCode: String) = viewModelScope.launch {
        // 0 = phone, 1 = e-mail; guest checkout uses its own entity types
        val entityType = when (otpAccountType) {
            OtpAccountType.Phone -> if (verificationType == "GuestCheckoutCompleted") "CellPhoneVerificationForGuest" else "9"
            OtpAccountType.Email -> if (verificationType == "GuestCheckoutCompleted") "EmailVerificationForGuest" else "10"
            else -> ""
        }
        val createOtpRequestModel = ContactInfoOtpRequestModel(entityType, otpCode).apply {
            otpPageType = verificationPageType
        }
        repository.verifyContactInfoOtp(
            createOtpRequestModel
        ).collectLatest(verifyContactInformationOtpCollector(this@OtpViewModel))
    }


    /**
     * Sends refreshToken as the guest order token; for this flow, only the GuestOrderQuery branch
     * of init stores it.
     */
    private fun verifyGuestOrderQueryOtp(otpCode: String) = viewModelScope.launch {
        repository.verifyOtpForGuestOrderQuery(
            otpPassword = otpCode,
            verificationPageType = verificationPageType,
            guestCustomerOrderToken = refreshToken
        )
            .collectLatest(verifyGuestOrderQueryOtpCollector(this@OtpViewModel))
    }

    /**
     * phoneToUpdate is null when init had no phone, and is then passed as null.
     */
    private fun sendImfOtp() = viewModelScope.launch {
        repository.createImfOtp(
            phoneNumber = phoneToUpdate
        ).collectLatest(sendImfOtpCollector(this@OtpViewModel))
    }

    /**
     * Sends the raw phone together with the stored card number and cvv.
     */
    private fun sendImfBalanceOtp() = viewModelScope.launch {
        repository.createOtpForBalanceInquiry(
            phoneNumber = phoneToUpdate,
            cardNumber = cardNumber,
            cvv = cvv
        )
            .collectLatest(sendImfBalanceOtpCollector(this@OtpViewModel))
    }

    private fun verifyImfOtp(code: String) = viewModelScope.launch {
        repository.verifyImfOtp(
            otp = code
        ).collectLatest(verifyImfOtpCollector(this@OtpViewModel))
    }


    private fun verifyImfBalanceOtp(code: String) = viewModelScope.launch {
        repository.verifyOtpForBalanceInquiry(
            otp = code
        ).collectLatest(verifyImfBalanceOtpCollector(this@OtpViewModel))
    }

    /**
     * Public entry that skips the phone code through the repository. It does not check
     * verificationType.
     */
    fun skipOtp() = viewModelScope.launch {
        repository.skipCellPhoneOtpDeepLink().collect(skipOtpCollector(this@OtpViewModel))

    }

    //Request Response
    internal fun validateOtpRequestSuccess(expireDuration: Int?) = viewModelScope.launch {
        // Clears loading first, waits 200 ms, then opens the input and starts the countdown. A
        // null duration becomes 0, so the timer finishes at once, showing the expiry state with
        // resend enabled.
        loading = false
        // The pause runs before the input state changes, so the fields open shortly after loading
        // ends.
        delay(200)
        _otpState.update {
            it.copy(
                enabled = true,
                errorEnabled = false,
                errorMessage = null,
                resendEnabled = false
            )
        }
        startTimer(expireDuration ?: 0)
    }

    /**
     * A failed send disables input and enables resend, showing the message without the error
     * highlight. The countdown is left as it was.
     */
    internal fun validateOtpRequestFailure(errorMessage: String) {
        _otpState.update {
            it.copy(
                errorEnabled = false,
                resendEnabled = true,
                errorMessage = errorMessage,
                enabled = false
            )
        }
        loading = false
    }

    //Verify Response
    internal fun validateVerifyOtp(
        resultData: GiftCartVerifyOTPResponseModel? = null,
        loginResponse: User? = null,
        token: String? = null
    ) =
        viewModelScope.launch {
            // Stops the countdown so its finish cannot overwrite state after success. It then
            // emits one Success carrying the flow name and whichever of the three results were
            // given.
            stopTimer()
            loading = false
            sendEvent(
                OtpResultAction.Success(
                    otpType = verificationType,
                    giftResult = resultData,
                    loginResponse = loginResponse,
                    token = token
                )
            )
        }

    /**
     * A wrong code keeps input enabled with the error shown and resend disabled; the countdown
     * keeps running.
     */
    internal fun validateVerifyOtpFailure(errorMessage: String) {
        _otpState.update {
            it.copy(
                enabled = true,
                errorMessage = errorMessage,
                errorEnabled = true,
                resendEnabled = false
            )
        }
        loading = false
    }

    /**
     * Replaces the account with a raw phone and marks it updated so requests send it. It then
     * recomputes the page type with the phone-updated flag and sends a new code at once.
     */
    fun setNewAccount(phone: String, isAymarkaApproved: Boolean, isBeymenApproved: Boolean) {
        isAccountUpdated = true
        verificationPageType = VerificationType.getVerificationCode(
            verificationType = verificationType,
            isPhoneUpdated = true
        )
        aymarkaAgreementApproved = isAymarkaApproved
        beymenAgreementApproved = isBeymenApproved
        _accountToVerify.value = phone
        sendOtpRequest()
    }

    /**
     * Only codes that pass Validator.validateOtpCode reach the repository. Otherwise the field
     * shows a fixed error text, and loading is left untouched.
     */
    fun performVerify(otpCode: String) {
        if (!Validator.validateOtpCode(otpCode)) {
            _otpState.update {
                it.copy(
                    errorEnabled = true,
                    enabled = true,
                    resendEnabled = false,
                    errorMessage = "Şifre hatası! Lütfen tekrar deneyiniz.!"
                )
            }
            return
        }
        verifyOtp(otpCode)
    }

    /**
     * Takes the same path as the first send. The resend flag in otpState is only shown by the
     * screen and is not checked here.
     */
    fun resendOtp() {
        sendOtpRequest()
    }


    /**
     * Cancels any previous countdown first, so at most one timer writes remainingTime. Example:
     * 120 s becomes 120000 ms with a tick every 1000 ms; a tick with 119998 ms left stores 119,
     * since integer division drops the remainder.
     */
    private fun startTimer(expiredSecond: Int) {
        stopTimer()
        timer = object : CountDownTimer(expiredSecond * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _remainingTime.update { millisUntilFinished.toInt() / 1000 }
            }

            override fun onFinish() {
                // On expiry, input is disabled and resend enabled, with a fixed expiry text.
                _otpState.update {
                    it.copy(
                        errorEnabled = false,
                        enabled = false,
                        resendEnabled = true,
                        errorMessage = "Süre doldu."
                    )
                }
                stopTimer()
            }
        }.start()
    }

    /**
     * Only cancels. The field keeps the timer object, and remainingTime keeps its last value.
     */
    internal fun stopTimer() {
        timer?.cancel()
    }

    /**
     * Clears the two dialog messages without touching input or timer state.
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
     * Stops the countdown so it does not keep ticking into this view model's flows after it is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        stopTimer()
    }

    /**
     * Sends from a new coroutine so callers need not suspend. With a buffered channel, the send
     * returns at once unless the buffer is full.
     */
    internal fun sendEvent(action: OtpResultAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }
}
