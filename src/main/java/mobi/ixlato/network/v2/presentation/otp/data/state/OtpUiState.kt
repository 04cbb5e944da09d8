/*
 * OTP input state: enable, error and resend flags default to false, messages default to null.
 */
package mobi.ixlato.network.v2.presentation.otp.data.state

data class OtpUiState(
    val enabled: Boolean = false,
    val errorEnabled: Boolean = false,
    val errorMessage: String? = null,
    val resendEnabled: Boolean = false,
    val genericMessage: String? = null,
    val registerFailMessage: String? = null
)
