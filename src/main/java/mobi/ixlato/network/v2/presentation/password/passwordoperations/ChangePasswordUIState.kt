/*
 * Screen state for changing a password: a loading flag and submit-button enablement, both false at
 * first.
 */
package mobi.ixlato.network.v2.presentation.password.passwordoperations

data class ChangePasswordUIState(
    val isLoading: Boolean = false,
    val isButtonEnabled: Boolean = false
)
