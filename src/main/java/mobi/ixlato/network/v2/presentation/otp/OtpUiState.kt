/*
 * Input, error and resend flags all default to off, with no error message.
 */
package mobi.ixlato.network.v2.presentation.otp

data class OtpUiState(
    val enabled: Boolean = false,
    val errorEnabled: Boolean = false,
    val errorMessage: String? = null,
    val resendEnabled: Boolean = false
)
