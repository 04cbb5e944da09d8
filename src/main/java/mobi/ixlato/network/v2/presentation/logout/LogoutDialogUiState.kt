/*
 * Logout dialog state: a loading flag plus an optional error message.
 */
package mobi.ixlato.network.v2.presentation.logout

data class LogoutDialogUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null
)
