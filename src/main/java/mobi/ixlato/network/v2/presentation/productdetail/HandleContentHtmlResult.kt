/*
 * Stores the HTML body of a successful content response as the product's return-option content;
 * loading and error results leave the UI state unchanged.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.data.model.response.common.ContentHtmlResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal suspend fun ProductDetailViewModel.handleContentHtmlResult(
    result: NetworkResult<ContentHtmlResponseModel>
) {
    if (result is NetworkResult.OnSuccess) {
        _productUiState.update {
            it.copy(returnOptionContent = result.data?.body)
        }
    }
}
