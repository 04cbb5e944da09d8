/*
 * Suspend callback that asks the view model for another page by dispatching GetProductList with
 * isClearRequired set to false.
 */
package mobi.ixlato.network.v2.presentation.productlist

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Requests the next page while fewer items are shown than the total count.
 */
internal class ProductListLoadMore(
    private val lazyGridState: LazyGridState,
    private val productListViewModel: ProductListViewModel,
    private val toolbarState: State<ToolbarUiState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // totalItemsCount counts every item in the grid; for example, 40 against a total of 120
        // dispatches a request, while 120 against 120 does nothing.
        if (lazyGridState.layoutInfo.totalItemsCount < toolbarState.value.totalItemCount) {
            productListViewModel.dispatchEvent(
                ProductListUiEvent.GetProductList(
                    isClearRequired = false
                )
            )
        }
    }
}
