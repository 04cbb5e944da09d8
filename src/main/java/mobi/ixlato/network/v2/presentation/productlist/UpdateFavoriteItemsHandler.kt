/*
 * Sets the isFavorite flag of every product in the current list from a list of favorite responses,
 * matching on product id, and publishes the result.
 */
package mobi.ixlato.network.v2.presentation.productlist

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse

internal class UpdateFavoriteItemsHandler(private val viewModel: ProductListViewModel) {
    fun handle(list: List<FavoriteResponse>) {
        val currentProductListItems = viewModel._uiStateProductList.value.products.toMutableList()
        // An empty favorites list changes nothing, so flags that are already true stay true.
        if (list.isNotEmpty() && currentProductListItems.isNotEmpty()) {
            for ((index, element) in currentProductListItems.withIndex()) {
                currentProductListItems[index] =
                    element.copy(
                        isFavorite = list.map { it.productId }.contains(element.id)
                    )
            }

            viewModel._uiStateProductList.update { it.copy(products = currentProductListItems) }
        }
    }
}
