/*
 * Results an OTP step can report: a login that completed or failed, a successful verification with
 * optional gift-card, user and token data labelled by its OTP type, a cancel, or a skipped step.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v2.data.model.response.register.RegisterCompleteResponseModel

sealed interface OtpResultAction {

    data class LoginSuccess(val completeResponse: RegisterCompleteResponseModel) : OtpResultAction

    data class LoginFail(val email: String) : OtpResultAction

    data class Success(
        val otpType: String,
        val giftResult: GiftCartVerifyOTPResponseModel?,
        val loginResponse: User?,
        val token: String?
    ) : OtpResultAction

    data object Cancel : OtpResultAction

    data object SkipStep : OtpResultAction
}
