package mobi.ixlato.network.v2.presentation.productlist

/**
 * UI state isolated for the toolbar area.
 */
data class ToolbarUiState(
    val title: String = "",
    val totalItemCount: Int = 0,
    val basketItemCount: Int = 0
)
