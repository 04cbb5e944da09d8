/*
 * Wraps the app's one-time-password backend calls behind OtpRepository. These cover phone changes,
 * anonymous sign-up, disclosure/password-reset tokens, gift cards, contact info, guest order
 * tracking, account deletion, card information, balance inquiry and a token-based v2 flow. Each
 * method builds a request (a key/value map, a request model, or plain arguments) and passes the
 * service call to sendRequest, which yields a Flow of NetworkResult. Most calls authenticate with
 * Utils.getBasketToken() or clientPreferences.requestToken, a few identify the user by id or guid,
 * and the disclosure pair carries the caller's token. The v2 methods must share one otpGuid across
 * create, verify and save.
 */
package mobi.ixlato.network.v2.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.model.giftCart.GiftCardVerifyOTPRequest
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.data.model.request.contactverification.ContactInfoOtpRequestModel
import mobi.ixlato.network.v2.data.model.request.order.OrderTrackingOtpPasswordRequestModel
import mobi.ixlato.network.v2.data.model.request.order.OrderTrackingOtpRequestModel
import mobi.ixlato.network.v2.data.model.request.otp.OtpRequestBaseModel
import mobi.ixlato.network.v2.data.model.response.imfcard.CreateOtpForImfCardInformationResponse
import mobi.ixlato.network.v2.data.model.response.register.OtpCreateResponseModel
import mobi.ixlato.network.v2.data.service.ImfCardService
import mobi.ixlato.network.v2.data.service.NetPointsService
import mobi.ixlato.network.v2.data.service.OtpService
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

/**
 * Holds no mutable state of its own; every method reads tokens or user data from Utils or
 * clientPreferences inside the block given to sendRequest.
 */
@StabilityInferred(parameters = 0)
class OtpRepositoryImpl @Inject constructor(
    private val otpService: OtpService,
    private val userService: UserService,
    private val netPointsService: NetPointsService,
    private val imfService: ImfCardService,
    private val clientPreferences: ClientPreferences
) : OtpRepository {
    /**
     * Keys here are camelCase. A null phoneNumber or otpPageType still goes into the map as an
     * entry with a null value.
     */
    override suspend fun createOtp(
        phoneNumber: String?,
        otpType: Int,
        otpPageType: Int?
    ) = sendRequest {
        otpService.createOtp(
            Utils.getBasketToken(),
            mapOf(
                "phoneNumber" to phoneNumber,
                "otpType" to otpType,
                "otpPageType" to otpPageType
            )
        )
    }

    /**
     * Calls the same createOtp endpoint as createOtp but with PascalCase keys ("PhoneNumber",
     * "OtpType"), while "otpPageType" stays lowercase. aymarkaReceiveCampaignMessages is sent
     * twice, under "receiveCampaignMessages" and "aymarkaReceiveCampaignMessages". For example,
     * true, null gives receiveCampaignMessages=true, aymarkaReceiveCampaignMessages=true and
     * beymenReceiveCampaignMessages=null.
     */
    override suspend fun createOtpForAnonymous(
        phoneNumber: String?,
        otpType: Int,
        otpPageType: Int?,
        refreshToken: String?,
        aymarkaReceiveCampaignMessages: Boolean?,
        beymenReceiveCampaignMessages: Boolean?
    ) = sendRequest {
        otpService.createOtp(
            Utils.getBasketToken(),
            mapOf(
                "PhoneNumber" to phoneNumber,
                "OtpType" to otpType,
                "otpPageType" to otpPageType,
                "RefreshToken" to refreshToken,
                "receiveCampaignMessages" to aymarkaReceiveCampaignMessages,
                "aymarkaReceiveCampaignMessages" to aymarkaReceiveCampaignMessages,
                "beymenReceiveCampaignMessages" to beymenReceiveCampaignMessages
            )
        )
    }

    /**
     * Unlike the anonymous variants, the three consent flags come from three separate parameters
     * and map one-to-one to PascalCase keys. The parameter order (beymen, aymarka, general)
     * differs from updatePhoneNumber, so callers must match names, not positions.
     */
    override suspend fun verifyCurrentUserPhoneNumberOtp(
        phoneNumber: String?,
        password: String,
        otpType: Int,
        beymenReceiveCampaignMessages: Boolean?,
        aymarkaReceiveCampaignMessages: Boolean?,
        receiveCampaignMessages: Boolean?,
        otpPageType: Int?
    ) =
        sendRequest {
            otpService.verifyCurrentUserPhoneNumberOtp(
                Utils.getBasketToken(), mapOf(
                    "phoneNumber" to phoneNumber,
                    "Password" to password,
                    "otpType" to otpType,
                    "BeymenReceiveCampaignMessages" to beymenReceiveCampaignMessages,
                    "AymarkaReceiveCampaignMessages" to aymarkaReceiveCampaignMessages,
                    "ReceiveCampaignMessages" to receiveCampaignMessages,
                    "otpPageType" to otpPageType
                )
            )
        }

    /**
     * The user id is turned into a String through a string template before being passed to the
     * service.
     */
    override suspend fun skipCellPhoneOtpDeepLink() = sendRequest {
        otpService.getSkipCellPhoneOtpDeepLink(Utils.getBasketToken(), "${clientPreferences.user.id}")
    }

    /**
     * Authenticates with the caller-supplied token instead of the basket token. It passes otpType
     * and otpPageType as separate arguments to the service method verifyPasswordResetOtp.
     */
    override suspend fun createUserDisclosureOtp(
        token: String?,
        otpType: Int,
        otpPageType: Int?
    ) = sendRequest {
        otpService.verifyPasswordResetOtp(
            token,
            otpType,
            otpPageType
        )
    }

    /**
     * Sends no header token. The same token given to createUserDisclosureOtp travels in the body
     * as "PasswordRefreshToken", next to the entered "Password".
     */
    override suspend fun verifyCreateUserDisclosureOtp(
        token: String?,
        password: String?,
        otpType: Int,
        otpPageType: Int?
    ) = sendRequest {
        otpService.getVerifyPasswordResetOtp(
            mapOf(
                "PasswordRefreshToken" to token,
                "Password" to password,
                "otpType" to otpType,
                "otpPageType" to otpPageType
            )
        )
    }

    /**
     * Goes through netPointsService rather than otpService, with positional arguments. The three
     * consent flags must stay in the order general, beymen, aymarka to line up with the service
     * parameters.
     */
    override suspend fun updatePhoneNumber(
        phoneNumber: String?,
        password: String,
        isReceiveCampaignMessages: Boolean?,
        isBeymenReceiveCampaignMessages: Boolean?,
        isAymarkaReceiveCampaignMessages: Boolean?,
        otpPageType: Int?
    ) =
        sendRequest {
            netPointsService.updatePhoneNumber(
                Utils.getBasketToken(),
                phoneNumber,
                password,
                isReceiveCampaignMessages,
                isBeymenReceiveCampaignMessages,
                isAymarkaReceiveCampaignMessages,
                otpPageType
            )
        }

    /**
     * Builds a fresh OtpRequestBaseModel on each call and sets only otpPageType, leaving every
     * other field at the model's defaults.
     */
    override suspend fun sendGiftCardOTP(otpPageType: Int?) = sendRequest {
        val model = OtpRequestBaseModel()
        model.otpPageType = otpPageType
        otpService.sendOTP(Utils.getBasketToken(), model)
    }

    /**
     * The password goes into the constructor, and the page type is assigned afterwards on the same
     * instance via also.
     */
    override suspend fun verifyGiftCardOTP(
        password: String,
        verificationPageType: Int?
    ) = sendRequest {
        otpService.verifyOTP(
            Utils.getBasketToken(),
            GiftCardVerifyOTPRequest(password).also { it.otpPageType = verificationPageType })
    }

    /**
     * Passes the caller's model through unchanged; verifyContactInfoOtp uses the same model type
     * and the same basket token.
     */
    override suspend fun createContactInfoOtp(body: ContactInfoOtpRequestModel) = sendRequest {
        otpService.createContactInfoOtp(Utils.getBasketToken(), body)
    }

    override suspend fun verifyContactInfoOtp(body: ContactInfoOtpRequestModel) = sendRequest {
        otpService.verifyContactInfoOtp(Utils.getBasketToken(), body)
    }

    /**
     * Guest order tracking authenticates with clientPreferences.requestToken, not the basket
     * token, since it uses userService.
     */
    override suspend fun createOtpForGuestOrderQuery(orderTrackingOtpRequestModel: OrderTrackingOtpRequestModel) =
        sendRequest {
            userService.createOtpForGuestOrderQuery(
                token = clientPreferences.requestToken,
                model = orderTrackingOtpRequestModel
            )
        }

    /**
     * The guest order token is sent as its own argument, apart from the model that wraps the OTP
     * password and page type.
     */
    override suspend fun verifyOtpForGuestOrderQuery(
        otpPassword: String,
        verificationPageType: Int?,
        guestCustomerOrderToken: String?
    ) = sendRequest {
        userService.verifyOtpForGuestOrderQuery(
            token = clientPreferences.requestToken,
            guestCustomerOrderToken = guestCustomerOrderToken,
            model = OrderTrackingOtpPasswordRequestModel(otpPassword).also {
                it.otpPageType = verificationPageType
            }
        )
    }

    /**
     * Identifies the customer by clientPreferences.user.guid with no token argument.
     * verifyCustomerDeleteOtp reads the same guid, so the user must stay unchanged between the two
     * calls.
     */
    override suspend fun createCustomerDeleteOtp(otpPageType: Int?) = sendRequest {
        otpService.createDeleteCustomerOtp(clientPreferences.user.guid, otpPageType)
    }

    override suspend fun verifyCustomerDeleteOtp(
        password: String,
        otpPageType: Int?
    ) = sendRequest {
        otpService.verifyDeleteCustomerOtp(clientPreferences.user.guid, password, otpPageType)
    }

    /**
     * Mirrors createOtpForAnonymous: the aymarka flag is copied into "receiveCampaignMessages",
     * and the key for the refresh token is lowercase "refreshToken" here.
     */
    override suspend fun verifyAddOrEditPhoneNumberOtp(
        phoneNumber: String?,
        password: String,
        otpType: Int,
        otpPageType: Int?,
        refreshToken: String?,
        beymenReceiveCampaignMessages: Boolean?,
        aymarkaReceiveCampaignMessages: Boolean?
    ) = sendRequest {
        otpService.verifyAddOrEditPhoneNumberOtp(
            Utils.getBasketToken(),
            mapOf(
                "PhoneNumber" to phoneNumber,
                "Password" to password,
                "refreshToken" to refreshToken,
                "OtpType" to otpType,
                "otpPageType" to otpPageType,
                "receiveCampaignMessages" to aymarkaReceiveCampaignMessages,
                "beymenReceiveCampaignMessages" to beymenReceiveCampaignMessages,
                "aymarkaReceiveCampaignMessages" to aymarkaReceiveCampaignMessages
            )
        )
    }

    /**
     * Card-information OTPs go through imfService with the request token and a single
     * "phoneNumber" entry.
     */
    override suspend fun createImfOtp(phoneNumber: String?): Flow<NetworkResult<CreateOtpForImfCardInformationResponse>> =
        sendRequest {
            imfService.createOtpForImfCardInformation(clientPreferences.requestToken, mapOf("phoneNumber" to phoneNumber))
        }

    /**
     * The entered code is sent under "otpPassword", the same key verifyOtpForBalanceInquiry uses.
     */
    override suspend fun verifyImfOtp(otp: String): Flow<NetworkResult<Any>> = sendRequest {
        imfService.verifyOtpForImfCardInformation(clientPreferences.requestToken, mapOf("otpPassword" to otp))
    }

    /**
     * The named token argument comes first, so the map can follow positionally. Phone number, card
     * number and cvv are sent together in one map, each possibly null.
     */
    override suspend fun createOtpForBalanceInquiry(
        phoneNumber: String?,
        cardNumber: String?,
        cvv: String?
    ): Flow<NetworkResult<CreateOtpForImfCardInformationResponse>> = sendRequest {
        imfService.createOtpForBalanceInquiry(
            token = clientPreferences.requestToken,
            mapOf(
                "phoneNumber" to phoneNumber,
                "cardNumber" to cardNumber,
                "cvv" to cvv
            )
        )
    }

    /**
     * Uses the key "otpPassword", whereas verifyOtpV2 sends its code under "password".
     */
    override suspend fun verifyOtpForBalanceInquiry(otp: String): Flow<NetworkResult<Any>> = sendRequest {
        imfService.verifyOtpForBalanceInquiry(
            token = clientPreferences.requestToken,
            mapOf("otpPassword" to otp)
        )
    }

    override suspend fun createOtpV2(otpGuid: String): Flow<NetworkResult<OtpCreateResponseModel>>  = sendRequest {
        // The otpGuid is sent under the key "token". The same value must reach verifyOtpV2 and
        // saveUserInfoAfterVerification.
        otpService.createOtpV2(clientPreferences.requestToken, mapOf("token" to otpGuid))
    }

    /**
     * Sends the same "token" entry as createOtpV2 plus the entered code as "password".
     * Verification only matches if otpGuid is identical to the one used at creation.
     */
    override suspend fun verifyOtpV2(otpGuid: String, password: String): Flow<NetworkResult<Any>>  = sendRequest {
        otpService.verifyOtpV2(clientPreferences.requestToken, mapOf("token" to otpGuid, "password" to password))
    }

    /**
     * Send the same otpGuid used for createOtpV2 and verifyOtpV2.
     */
    override suspend fun saveUserInfoAfterVerification(otpGuid: String): Flow<NetworkResult<Boolean>> = sendRequest{
        // Completes the v2 sequence by sending the guid under "token" again; the result is a
        // Boolean wrapped in NetworkResult.
        userService.saveContactInfoAfterOtpVerification(clientPreferences.requestToken, mapOf("token" to otpGuid))
    }
}
