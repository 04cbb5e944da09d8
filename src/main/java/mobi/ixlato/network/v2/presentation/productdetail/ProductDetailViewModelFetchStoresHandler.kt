/*
 * Maps the store-lookup result onto the product screen: loading and errors toggle the loading
 * flag. Success either signals the view model's action channel or shows an out-of-stock-store
 * sheet.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.util.BottomSheetType

/**
 * Handles NetworkResult from fetchStores: loading, error, success (signal actionChannel or show OUT_OF_STOCK_STORE dialog).
 */
internal suspend fun handleFetchStoresResult(viewModel: ProductDetailViewModel, result: NetworkResult<*>) {
    when (result) {
        is NetworkResult.OnError -> {
            viewModel._productUiState.update { it.copy(isLoading = false) }
        }
        NetworkResult.OnLoading -> {
            viewModel._productUiState.update { it.copy(isLoading = true) }
        }
        is NetworkResult.OnSuccess -> {
            viewModel._productUiState.update { it.copy(isLoading = false) }
            // The payload is cast to a nullable collection; null and empty both mean no stores, so
            // the out-of-stock sheet opens instead of the channel signal.
            val list = result.data as Collection<*>?
            if (!list.isNullOrEmpty()) {
                viewModel.actionChannel.send(true)
            } else {
                viewModel._bottomSheetDialogState.update {
                    it.copy(
                        bottomSheetType = BottomSheetType.OUT_OF_STOCK_STORE,
                        bottomSheetData = ProductDetailNoneData,
                    )
                }
            }
        }
        else -> Unit
    }
}
