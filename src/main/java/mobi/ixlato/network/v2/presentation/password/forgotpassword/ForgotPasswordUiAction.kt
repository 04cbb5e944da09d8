/*
 * One-off events the forgot-password view model sends to the screen.
 */
package mobi.ixlato.network.v2.presentation.password.forgotpassword

sealed interface ForgotPasswordUiAction {
    data class Error(val message: String?) : ForgotPasswordUiAction
}
