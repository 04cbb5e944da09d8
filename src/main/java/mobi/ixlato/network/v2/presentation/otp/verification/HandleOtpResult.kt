/*
 * Routes a v1 OTP result to the caller-supplied callback for its variant, so the screen gives one
 * lambda per outcome. Success spreads its OTP type, gift result, user and token into
 * checkExistingUserSuccess. LoginFail forwards only the email, and LoginSuccess forwards the
 * complete response.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v2.data.model.response.register.RegisterCompleteResponseModel
import mobi.ixlato.network.v2.presentation.otp.v1.OtpResultAction

internal suspend fun handleOtpResult(
    otpResult: OtpResultAction,
    checkExistingUserSuccess: (String, GiftCartVerifyOTPResponseModel?, User?, String?) -> Unit,
    cancelOtpVerification: () -> Unit,
    skipOtpVerification: () -> Unit,
    onLoginFail: (String) -> Unit,
    onLoginSuccess: (RegisterCompleteResponseModel) -> Unit,
) {
    // Any variant not named here falls to the empty else branch and triggers no callback.
    when (otpResult) {
        is OtpResultAction.Success -> {
            // The gift result, user and token are forwarded as they are, null included.
            checkExistingUserSuccess(
                otpResult.otpType,
                otpResult.giftResult,
                otpResult.loginResponse,
                otpResult.token
            )
        }

        OtpResultAction.Cancel -> cancelOtpVerification()
        OtpResultAction.SkipStep -> skipOtpVerification()
        is OtpResultAction.LoginFail -> onLoginFail(otpResult.email)
        is OtpResultAction.LoginSuccess -> onLoginSuccess(otpResult.completeResponse)
        else -> {}
    }
}
