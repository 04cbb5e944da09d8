/*
 * Sends the recommendation widgets response either to Segmentify or straight into the product UI
 * state.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.data.model.response.widget.RecommendationWidgets
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.search.model.toWidgetProductsUiModel

internal suspend fun ProductDetailViewModel.handleRecommendedWidgetsResult(result: NetworkResult<RecommendationWidgets>) {
    if (result is NetworkResult.OnSuccess) {
        result.data?.let {
            // Segmentify is used only when the flag is set and the key is non-empty. Otherwise,
            // the widgets in the response are shown directly.
            if (it.useSegmentify && !it.segmentifyKey.isNullOrEmpty()) {
                getSegmentifyWidgets(segmentifyKey = it.segmentifyKey)
            } else {
                // A null widget list becomes empty. Loading, error and a null body leave the
                // current widgets unchanged.
                _productUiState.update { oldValue ->
                    oldValue.copy(
                        recommendationWidgets = it.widgets?.toWidgetProductsUiModel().orEmpty()
                    )
                }
            }
        }
    }
}
