/*
 * Routes a v2 OTP result to the matching caller callback, like the v1 handler, but Success
 * forwards only the OTP type. Both the phone and email update-save results share
 * updateUserInformationSuccess.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

import mobi.ixlato.network.v2.data.model.response.register.RegisterCompleteResponseModel
import mobi.ixlato.network.v2.presentation.otp.v2.OtpResultActionV2

internal suspend fun handleOtpResultV2(
    otpResult: OtpResultActionV2,
    cancelOtpVerification: () -> Unit,
    skipOtpVerification: () -> Unit,
    checkExistingUserSuccess: (String) -> Unit,
    onLoginFail: (String) -> Unit,
    onLoginSuccess: (RegisterCompleteResponseModel) -> Unit,
    updateUserInformationSuccess: () -> Unit
) {
    // Variants not listed reach the empty else branch and cause no call.
    when (otpResult) {
        OtpResultActionV2.Cancel -> cancelOtpVerification()
        OtpResultActionV2.SkipStep -> skipOtpVerification()
        is OtpResultActionV2.Success -> checkExistingUserSuccess(otpResult.otpType)
        is OtpResultActionV2.LoginFail -> onLoginFail(otpResult.email)
        is OtpResultActionV2.LoginSuccess -> onLoginSuccess(otpResult.completeResponse)
        is OtpResultActionV2.UpdateCellPhoneSave, OtpResultActionV2.UpdateEmailSave -> updateUserInformationSuccess()
        else -> {}
    }
}
