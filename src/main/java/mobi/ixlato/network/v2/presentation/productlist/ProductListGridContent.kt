/*
 * Fills the product grid's lazy content in three parts: an optional full-row landing header, one
 * cell per product, then a trailing cell that starts loading more. Each call reads the current
 * landing and product-list state values, so the cell count follows the products held in
 * productListState at that moment.
 */
package mobi.ixlato.network.v2.presentation.productlist

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class ProductListGridContent(
    private val landingUiState: State<LandingUiState>,
    private val productListViewModel: ProductListViewModel,
    private val productListState: State<ProductListUiState>,
    private val onProductItemClick: (Int, Int) -> Unit,
    private val isQuickBasketAndColorsVisible: MutableState<Boolean>,
    private val context: Context,
    private val lazyGridState: LazyGridState,
    private val toolbarState: State<ToolbarUiState>
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        // The header is added only when the landing state is partial and its data is non-empty;
        // otherwise the grid starts directly with the products.
        if (landingUiState.value.isPartial && !landingUiState.value.landingData.isEmpty()) {
            lazyVerticalGrid.item(
                key = "LandingView",
                span = ProductListFullRowSpan(),
                content = { ProductListLandingItem(landingUiState, productListViewModel)(this) }
            )
        }

        // A single content builder is shared by every product cell and receives each cell's index.
        val itemContent = ProductListItemContent(
            onProductItemClick,
            productListState,
            productListViewModel,
            isQuickBasketAndColorsVisible,
            context
        )
        lazyVerticalGrid.items(
            count = productListState.value.products.size,
            key = ProductListItemKey(productListState),
            span = ProductListItemSpan(productListState),
            itemContent = { index -> itemContent(this, index) }
        )

        // Lazy grids compose this last cell only once it comes into range, so the effect starts
        // then; the constant key true stops it from restarting on recomposition.
        lazyVerticalGrid.item {
            LaunchedEffect(
                key1 = true,
                block = ProductListLoadMore(lazyGridState, productListViewModel, toolbarState)
            )
        }
    }
}
