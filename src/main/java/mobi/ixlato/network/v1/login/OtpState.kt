/*
 * Outcomes of the post-login OTP lookup: redirect with a configuration, an error message, or
 * loading.
 */
package mobi.ixlato.network.v1.login

import mobi.ixlato.network.v2.presentation.otp.data.model.OtpConfigurationModel

sealed class OtpState {
    data class RedirectToOtp(val configurationModel: OtpConfigurationModel) : OtpState()
    data class Error(val error: String?) : OtpState()
    object Loading : OtpState()
}
