/*
 * Collects the result of a remove-from-favorites request for one product, and only a success has
 * any effect. On success it deletes the product from the local favorites store. If the product is
 * in the current list, it also marks the copy as not favorite, sends a big data favorites event
 * and publishes the updated list.
 */
package mobi.ixlato.network.v2.presentation.productlist

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class RemoveFromFavoriteCollector(
    private val viewModel: ProductListViewModel,
    private val productId: Int
) : FlowCollector<NetworkResult<Any>> {
    override suspend fun emit(value: NetworkResult<Any>) {
        if (value !is NetworkResult.OnSuccess) return

        val currentProducts =
            viewModel._uiStateProductList.value.products.toMutableList()

        val index = currentProducts.indexOfFirst { it.id == productId }

        if (index != -1) {
            currentProducts[index] = currentProducts[index].copy(isFavorite = false)
        }

        viewModel.localDataSource.deleteFavoriteItem(
            FavoriteResponse(
                productId = productId,
                variantId = null
            )
        )

        // The local delete above runs even when the product is missing from the list; only the
        // event and the state update are skipped.
        if (index == -1) return

        BigDataManager.favoriteOperationProductList(
            step = "removeFromFavorites",
            userModel = viewModel.clientPreferences.getUser(),
            quantity = 1,
            product = currentProducts[index],
            eventName = "FAVORITES_OPERATIONS"
        )

        viewModel._uiStateProductList.update {
            it.copy(
                products = currentProducts
            )
        }
    }
}
