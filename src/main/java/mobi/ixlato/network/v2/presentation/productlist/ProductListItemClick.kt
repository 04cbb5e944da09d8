/*
 * Product card click callback that reads the id of the product at its stored index at click time
 * and forwards it to onProductItemClick.
 */
package mobi.ixlato.network.v2.presentation.productlist

import androidx.compose.runtime.State

internal class ProductListItemClick(
    private val onProductItemClick: (Int, Int) -> Unit,
    private val index: Int,
    private val productListState: State<ProductListUiState>
) :
    () -> Unit {
    override fun invoke() {
        onProductItemClick(
            productListState.value.products[index].id,
            -1
        )
    }
}
