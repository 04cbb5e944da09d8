/*
 * Groups the optional states of the size, size reminder and register dialogs, each null unless
 * set.
 */
package mobi.ixlato.network.v2.presentation.favorite

data class DialogUiState(
    val sizeDialogState: SizeUiState? = null,
    val sizeReminderInfoState: SizeReminderUiState? = null,
    val registerDialogUiState: RegisterDialogUiState? = null
)
