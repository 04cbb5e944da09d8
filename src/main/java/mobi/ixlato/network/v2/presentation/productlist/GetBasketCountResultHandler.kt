package mobi.ixlato.network.v2.presentation.productlist

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Handles the result when fetching the basket item count.
 *
 * This class takes a [NetworkResult] containing an [Int] value representing
 * the current number of items in the user's shopping basket.
 * On success, it updates the toolbar UI state with the latest basket count.
 */
internal class GetBasketCountResultHandler(
    private val viewModel: ProductListViewModel,
) {

    fun handle(result: NetworkResult<Int>) {
        when (result) {
            is NetworkResult.OnSuccess -> viewModel._uiStateToolbar.update {
                // A null count on success is shown as 0. Loading and error keep the last shown
                // count.
                it.copy(basketItemCount = result.data ?: 0)
            }

            else -> Unit
        }
    }
}
