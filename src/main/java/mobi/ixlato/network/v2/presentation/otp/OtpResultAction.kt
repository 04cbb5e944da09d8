/*
 * Closed set of outcomes an OTP step can report; because the interface is sealed, a when over it
 * can cover every case without an else branch.
 */
package mobi.ixlato.network.v2.presentation.otp

import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v2.data.model.response.register.RegisterCompleteResponseModel

sealed interface OtpResultAction {
    /**
     * giftResult is nullable, so a success may carry no gift-card verification response.
     */
    data class Success(
        val otpType: String,
        val giftResult: GiftCartVerifyOTPResponseModel?
    ) : OtpResultAction

    data class Error(val message: String) : OtpResultAction

    /**
     * Has no payload and is a single shared instance, like Cancel below.
     */
    object SkipStep : OtpResultAction

    object Cancel : OtpResultAction

    data class RegisterCompleteFail(val message: String) : OtpResultAction

    /**
     * Carries the email instead of an error message.
     */
    data class LoginFail(val email: String) : OtpResultAction

    data class LoginSuccess(
        val completeResponse: RegisterCompleteResponseModel
    ) : OtpResultAction
}
