/*
 * Span callback for the product grid that reads the item at each index from the current state to
 * pick its column width.
 */
package mobi.ixlato.network.v2.presentation.productlist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.State

/**
 * Hero and banner items take two columns, other products one.
 */
internal class ProductListItemSpan(
    private val productListState: State<ProductListUiState>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // Either flag is enough, so a product marked both hero and banner still spans 2 and not
        // more.
        return if (productListState.value.products[index].isHero || productListState.value.products[index].isBanner) {
            GridItemSpan(2)
        } else {
            GridItemSpan(1)
        }
    }
}
