/*
 * Grid key made from product id and index; for example, id 42 at index 3 gives "42-3", so repeated
 * ids stay distinct.
 */
package mobi.ixlato.network.v2.presentation.productlist

import androidx.compose.runtime.State

internal class ProductListItemKey(private val productListState: State<ProductListUiState>) :
    (Int) -> String {
    override fun invoke(index: Int): String {
        return "${productListState.value.products[index].id}-$index"
    }
}
