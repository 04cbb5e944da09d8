/*
 * Receives recommendations loaded by the Segmentify SDK and writes them into the view model's UI
 * state as recommendation widgets.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback
import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.presentation.search.model.toWidgetProductsUiModel

class SegmentifyDataLoadedCallback(
    private val viewModel: ProductDetailViewModel
) : SegmentifyCallback<ArrayList<RecommendationModel>> {
    override fun onDataLoaded(data: ArrayList<RecommendationModel>) {
        // Widgets without products are dropped, so no empty widget reaches the state.
        viewModel._productUiState.update { oldState ->
            oldState.copy(
                recommendationWidgets = data.toWidgetProductsUiModel()
                    .filter { it.products.isNotEmpty() }
            )
        }
    }
}
