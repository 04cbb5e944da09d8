package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v2.presentation.productlist.model.SortAndFilterViewUiModel

/**
 * UI state isolated for the sort & filter panel.
 */
data class SortAndFilterUiState(
    val sortAndFilter: SortAndFilterViewUiModel = SortAndFilterViewUiModel()
)
