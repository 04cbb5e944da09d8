/*
 * One-time results of a password change, sent to the screen as events rather than kept as state.
 */
package mobi.ixlato.network.v2.presentation.password.passwordoperations

sealed interface ChangePasswordUiAction {

    data class Error(
        val message: String,
    ) : ChangePasswordUiAction

    data object Success : ChangePasswordUiAction
}
