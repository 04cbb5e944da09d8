/*
 * Applies the product detail response to the UI state and, on success, starts the follow-up work
 * that needs the loaded product. An error result and a success with no body both stop loading and
 * raise an error bottom sheet. A success with a body resets the product state but keeps the
 * return-option content. It then starts, in order, the netpoints calculation, payment options,
 * recommendations, a product view event and an analytics event.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.data.model.response.productdetail.ProductDetailResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.productdetail.model.toProductUiModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType

internal suspend fun ProductDetailViewModel.handleProductDetailResult(
    result: NetworkResult<ProductDetailResponseModel>
) {
    if (result is NetworkResult.OnError) {
        _productUiState.update {
            it.copy(
                isLoading = false
            )
        }

        // The error sheet carries the failed result's message.
        _bottomSheetDialogState.update { currentState ->
            currentState.copy(
                bottomSheetType = BottomSheetType.ERROR,
                bottomSheetData = ProductDetailErrorOnDetailData(
                    message = result.message
                )
            )
        }
    } else if (result is NetworkResult.OnLoading) {
        _productUiState.update { it.copy(isLoading = true) }
    } else if (result is NetworkResult.OnSuccess) {
        result.data?.let {
            _productUiState.update { oldValue ->
                // Leading fields are reset in declaration order; the content html is kept.
                oldValue.copy(
                    false,
                    it.toProductUiModel(),
                    emptyList(),
                    null,
                    oldValue.returnOptionContent,
                    null,
                    recommendationWidgets = emptyList(),
                    isWisCampaignEnabled = productDetailRepository.isWisCampaignEnabled()
                )
            }

            // Netpoints are calculated only for logged-in users. The id is read back from the
            // state that was just updated.
            if (isUserLogin) {
                calculateNetpointsAmount(_productUiState.value.productDetailModel!!.id)
            }
            // Payment options are requested only after a body has arrived, because they use the
            // product's actual price.
            getPaymentOptions(amountTl = it.actualPrice)
            // The breadcrumb id may be null and is passed as it is, together with the product id.
            getRecommendedWidgets(it.breadcrumb?.id, it.id)
            sendProductView("detail_view", null)
            sendProductDetailAnalytics("view_item")
        } ?: run {
            // A success without a body is treated like an error, but the sheet gets a null
            // message.
            _productUiState.update {
                it.copy(
                    isLoading = false
                )
            }
            _bottomSheetDialogState.update {
                it.copy(
                    bottomSheetType = BottomSheetType.ERROR,
                    bottomSheetData = ProductDetailErrorOnDetailData(message = null)
                )
            }
        }
    }
}
