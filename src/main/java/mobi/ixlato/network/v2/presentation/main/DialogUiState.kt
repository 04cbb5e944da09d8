/*
 * Main screen dialog state: optional register and force-update dialogs, a root flag, and loading.
 */
package mobi.ixlato.network.v2.presentation.main

data class DialogUiState(
    val registerDialogUiState: RegisterDialogUiState? = null,
    val forceUpdateDialogUiState: ForceUpdateDialogUiState? = null,
    val rootDialogUiState: Boolean = false,
    val loading: Boolean = false
)
