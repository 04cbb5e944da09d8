/*
 * Defines one-off profile screen events: loading, an error with an optional message, opening OTP
 * verification with its contact details, and logout.
 */
package mobi.ixlato.network.v2.presentation.profile

sealed interface ProfileUiAction {

    data object Loading : ProfileUiAction

    data class Error(val message: String?) : ProfileUiAction

    data class ShowOtpVerificationScreen(
        val verificationType: String,
        val eMail: String,
        val phone: String,
        val otpType: String,
    ) : ProfileUiAction

    data object Logout : ProfileUiAction
}
