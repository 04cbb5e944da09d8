package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v2.presentation.productlist.model.QuickFilterItemUiModel

/**
 * UI state isolated for quick-filters.
 */
data class QuickFilterUiState(
    val isQuickFilterActive: Boolean = false,
    val quickFilters: List<QuickFilterItemUiModel> = emptyList()
)
