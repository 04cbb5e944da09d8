/*
 * Immutable home screen state where every field has a default, so HomeUiState() means not loading,
 * no error, no rows, hidden dialogs, no notification and no widgets.
 */
package mobi.ixlato.network.v2.presentation.home

import mobi.ixlato.network.v2.data.model.response.home.MainPageRow
import mobi.ixlato.network.v2.presentation.search.model.RecommendationWidgetUiModel

data class HomeUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val data: List<MainPageRow>? = null,
    val isLoginDialogVisible: Boolean = false,
    val isPushInboxVisible: Boolean = false,
    val hasNotification: Boolean = false,
    val widgets: List<RecommendationWidgetUiModel> = emptyList()
)
