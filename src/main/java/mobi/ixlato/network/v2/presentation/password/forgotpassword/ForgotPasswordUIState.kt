/*
 * Holds the forgot-password screen's loading, success-screen and button-enabled flags.
 */
package mobi.ixlato.network.v2.presentation.password.forgotpassword

data class ForgotPasswordUIState(
    val isLoading: Boolean = false,
    val isSuccessScreen: Boolean = false,
    val isButtonEnabled: Boolean = false,
)
