package mobi.ixlato.network.v2.presentation.productlist

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * @param productId the ID of the product added to favorites
 */
internal class AddToFavoriteCollector(
    private val viewModel: ProductListViewModel,
    private val productId: Int
) : FlowCollector<NetworkResult<Any?>> {

    override suspend fun emit(result: NetworkResult<Any?>) {
        // Loading and error leave the list untouched.
        when (result) {
            is NetworkResult.OnSuccess -> {
                // Edits a copy of the current list and writes it back in one update. A product no
                // longer in the list (indexOfFirst gives -1) leaves the list untouched.
                val updatedProducts = viewModel._uiStateProductList.value.products.toMutableList()

                val index = updatedProducts.indexOfFirst { it.id == productId }
                if (index == -1) return
                val product = updatedProducts[index].copy(
                    isFavorite = true
                )
                updatedProducts[index] = product

                // Analytics receive the updated copy, so isFavorite is already true.
                BigDataManager.favoriteOperationProductList(
                    "addToFavorite",
                    userModel = viewModel.clientPreferences.getUser(),
                    quantity = 1,
                    product = product,
                    eventName = "FAVORITES_OPERATIONS",
                )

                viewModel._uiStateProductList.update { state ->
                    state.copy(products = updatedProducts)
                }
            }

            is NetworkResult.OnLoading, is NetworkResult.OnError -> Unit
        }
    }
}
