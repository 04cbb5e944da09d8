/*
 * Two UI actions, showing a message or starting OTP with a configuration; being sealed, a when
 * over them needs no else branch.
 */
package mobi.ixlato.network.v2.presentation.userinfo

import mobi.ixlato.network.v2.presentation.otp.data.model.OtpConfigurationModel

sealed interface ChangeUserInfoUiAction {
    data class ShowMessage(val message: String) : ChangeUserInfoUiAction
    data class StartOtp(val changeUserInfoOtpInfo: OtpConfigurationModel) : ChangeUserInfoUiAction
}
