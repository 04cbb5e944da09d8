/*
 * Holds the category screen's loading flag, error message and category tree, all empty by default.
 */
package mobi.ixlato.network.v2.presentation.category

import mobi.ixlato.network.v2.presentation.category.model.CategoryUiModel

data class CategoryUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val data: List<CategoryUiModel>? = null,
)
