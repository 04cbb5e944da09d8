/*
 * Turns each state of an add-to-cart network result into view model state changes. Loading sets
 * the loading flag. Success clears the flag, opens the cart-success bottom sheet and sends
 * analytics events. An error clears the flag and opens an error sheet carrying the result's
 * message. The handler writes straight into the view model's product UI and bottom-sheet state
 * flows.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.util.BottomSheetType

/**
 * Handles the add-to-cart result: updates UI state and sends analytics.
 */
internal suspend fun handleAddToCartResult(
    viewModel: ProductDetailViewModel,
    result: NetworkResult<*>,
    variantId: String
) {
    when (result) {
        NetworkResult.OnLoading -> {
            viewModel._productUiState.update { it.copy(isLoading = true) }
        }
        is NetworkResult.OnSuccess -> {
            viewModel.sendProductDetailAnalytics("add_to_cart")
            MiveTraManager.createEvent("AddCart")
            viewModel._productUiState.update { it.copy(isLoading = false) }
            viewModel._bottomSheetDialogState.update {
                it.copy(
                    bottomSheetType = BottomSheetType.CART_ADD_SUCCESS,
                    bottomSheetData = ProductDetailNoneData
                )
            }
            // Segmentify and BigData events are sent only when a product model is already in the
            // UI state; Segmentify gets the product id as a string and a fixed quantity of one.
            viewModel._productUiState.value.productDetailModel?.let { productResponse ->
                SegmentifyAnalyticManager.segmentifyCartAdd(
                    productResponse.id.toString(),
                    1,
                    productResponse.firstPrice
                )
                // variantId.toInt() throws NumberFormatException for a non-numeric id, and by then
                // the UI state and bottom sheet have already been updated.
                BigDataManager.sendBasketOperations(
                    productId = productResponse.id,
                    pageUrl = null,
                    step = "Add",
                    variantID = variantId.toInt(),
                    userId = viewModel.productDetailRepository.getUser()?.id,
                    labelPrice = productResponse.secondPrice,
                    firstPrice = productResponse.firstPrice,
                    initialPrice = productResponse.initialPriceForBigData,
                    lowStockAlert = productResponse.isOutOfStock,
                    eventSource = "ProductDetail",
                    userModel = viewModel.productDetailRepository.getUser()
                )
            }
        }
        is NetworkResult.OnError -> {
            viewModel._productUiState.update { it.copy(isLoading = false) }
            viewModel._bottomSheetDialogState.update {
                it.copy(
                    bottomSheetType = BottomSheetType.ERROR,
                    bottomSheetData = ProductDetailErrorOnBasketAdd(message = result.message)
                )
            }
        }
        else -> Unit
    }
}
