/*
 * Copies the netpoints content body and page link from a successful calculation into the product
 * UI state. Loading and error results are ignored, so earlier values stay, while success with null
 * data clears both fields.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.data.model.response.netpoints.CalculateNetpointsAmount
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Handles NetworkResult from calculateNetpointsAmount: updates contentBody/pageLink in UI state.
 */
internal fun handleNetpointsResult(viewModel: ProductDetailViewModel, result: NetworkResult<CalculateNetpointsAmount>) {
    if (result is NetworkResult.OnSuccess) {
        viewModel._productUiState.update {
            it.copy(
                contentBody = result.data?.contentBody,
                pageLink = result.data?.pageLink
            )
        }
    }
}
