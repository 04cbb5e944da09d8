/*
 * Declares the one-time-password operations of several verification journeys: phone changes, gift
 * cards, guest order tracking, account deletion, card balance inquiry, contact info and the
 * otpGuid-based flow. Most come in pairs, where one call creates or sends a code and a later call
 * checks it. Every method is suspend and also returns a Flow of NetworkResult, so callers need a
 * coroutine just to get the flow before collecting it.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.createpassword.PasswordResetOtp
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v2.data.model.request.contactverification.ContactInfoOtpRequestModel
import mobi.ixlato.network.v2.data.model.request.order.OrderTrackingOtpRequestModel
import mobi.ixlato.network.v2.data.model.response.imfcard.CreateOtpForImfCardInformationResponse
import mobi.ixlato.network.v2.data.model.response.order.OrderTrackingCreateResponseModel
import mobi.ixlato.network.v2.data.model.response.otp.DeleteUserOtpModel
import mobi.ixlato.network.v2.data.model.response.register.OtpCreateResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface OtpRepository {
    /**
     * Its result is a PasswordResetOtp, the same type the anonymous and disclosure variants below
     * return. otpType is required, while otpPageType may be null.
     */
    suspend fun createOtp(
        phoneNumber: String?,
        otpType: Int,
        otpPageType: Int?
    ): Flow<NetworkResult<PasswordResetOtp>>

    /**
     * Unlike createOtp, this variant also carries a refresh token and two campaign-message consent
     * flags, all of them nullable.
     */
    suspend fun createOtpForAnonymous(
        phoneNumber: String?,
        otpType: Int,
        otpPageType: Int?,
        refreshToken: String?,
        aymarkaReceiveCampaignMessages: Boolean?,
        beymenReceiveCampaignMessages: Boolean?
    ): Flow<NetworkResult<PasswordResetOtp>>

    /**
     * Its name pairs it with createUserDisclosureOtp below. Both take the same token, otpType and
     * otpPageType, and this one adds the entered password.
     */
    suspend fun verifyCreateUserDisclosureOtp(
        token: String?,
        password: String?,
        otpType: Int,
        otpPageType: Int?
    ): Flow<NetworkResult<PasswordResetOtp>>

    suspend fun createUserDisclosureOtp(
        token: String?,
        otpType: Int,
        otpPageType: Int?
    ): Flow<NetworkResult<PasswordResetOtp>>

    suspend fun verifyGiftCardOTP(
        password: String,
        verificationPageType: Int?
    ): Flow<NetworkResult<GiftCartVerifyOTPResponseModel>>

    /**
     * Only the page type is sent and the response body is a plain String. The matching check is
     * verifyGiftCardOTP.
     */
    suspend fun sendGiftCardOTP(otpPageType: Int?): Flow<NetworkResult<String>>

    suspend fun verifyOtpForGuestOrderQuery(
        otpPassword: String,
        verificationPageType: Int?,
        guestCustomerOrderToken: String?
    ): Flow<NetworkResult<Any>>

    /**
     * The create request is a single model object, while the matching verifyOtpForGuestOrderQuery
     * takes separate arguments, including the guest order token.
     */
    suspend fun createOtpForGuestOrderQuery(
        orderTrackingOtpRequestModel: OrderTrackingOtpRequestModel,
    ): Flow<NetworkResult<OrderTrackingCreateResponseModel>>

    suspend fun verifyCurrentUserPhoneNumberOtp(
        phoneNumber: String?,
        password: String,
        otpType: Int,
        beymenReceiveCampaignMessages: Boolean?,
        aymarkaReceiveCampaignMessages: Boolean?,
        receiveCampaignMessages: Boolean?,
        otpPageType: Int?
    ): Flow<NetworkResult<Any>>

    suspend fun saveUserInfoAfterVerification(
        otpGuid: String
    ): Flow<NetworkResult<Boolean>>

    suspend fun skipCellPhoneOtpDeepLink(
    ): Flow<NetworkResult<Any>>

    suspend fun updatePhoneNumber(
        phoneNumber: String?,
        password: String,
        isReceiveCampaignMessages: Boolean?,
        isBeymenReceiveCampaignMessages: Boolean?,
        isAymarkaReceiveCampaignMessages: Boolean?,
        otpPageType: Int?
    ): Flow<NetworkResult<Any>>

    /**
     * Of the phone verification calls, only this one returns the User model rather than Any.
     */
    suspend fun verifyAddOrEditPhoneNumberOtp(
        phoneNumber: String?,
        password: String,
        otpType: Int,
        otpPageType: Int?,
        refreshToken: String?,
        beymenReceiveCampaignMessages: Boolean?,
        aymarkaReceiveCampaignMessages: Boolean?
    ): Flow<NetworkResult<User>>

    suspend fun createCustomerDeleteOtp(
        otpPageType: Int?
    ): Flow<NetworkResult<DeleteUserOtpModel>>

    suspend fun verifyCustomerDeleteOtp(
        password: String,
        otpPageType: Int?
    ): Flow<NetworkResult<Any>>

    /**
     * Card number and CVV are sent with the phone number. The response type is shared with
     * createImfOtp, and verifyOtpForBalanceInquiry takes only the code.
     */
    suspend fun createOtpForBalanceInquiry(
        phoneNumber: String?,
        cardNumber: String?,
        cvv: String?,
    ): Flow<NetworkResult<CreateOtpForImfCardInformationResponse>>

    suspend fun verifyOtpForBalanceInquiry(
        otp: String
    ): Flow<NetworkResult<Any>>

    suspend fun createImfOtp(
        phoneNumber: String?,
    ): Flow<NetworkResult<CreateOtpForImfCardInformationResponse>>

    suspend fun verifyImfOtp(
        otp: String
    ): Flow<NetworkResult<Any>>

    /**
     * The same otpGuid is needed by createOtpV2 and verifyOtpV2 (and saveUserInfoAfterVerification)
     * to refer to one flow.
     */
    suspend fun createOtpV2(
        otpGuid: String
    ): Flow<NetworkResult<OtpCreateResponseModel>>

    suspend fun createContactInfoOtp(
        body: ContactInfoOtpRequestModel
    ): Flow<NetworkResult<OtpCreateResponseModel>>

    /**
     * Takes the same ContactInfoOtpRequestModel as createContactInfoOtp, but returns a Boolean
     * instead of the create response.
     */
    suspend fun verifyContactInfoOtp(
        body: ContactInfoOtpRequestModel
    ): Flow<NetworkResult<Boolean>>

    /**
     * Must receive the otpGuid that was used with createOtpV2, together with the entered password.
     */
    suspend fun verifyOtpV2(
        otpGuid: String,
        password: String
    ): Flow<NetworkResult<Any>>
}
