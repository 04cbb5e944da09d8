/*
 * Title and message text for the force-update dialog state.
 */
package mobi.ixlato.network.v2.presentation.main

data class ForceUpdateDialogUiState(
    val title: String,
    val message: String
)
