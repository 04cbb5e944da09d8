/*
 * Marks the product as a favorite when any entry in the fetched favorite list has the same product
 * id.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse

internal suspend fun ProductDetailViewModel.handleFavoriteListResult(productId: Int, result: List<FavoriteResponse>) {
    _productUiState.update {
        // An empty favorite list always gives false.
        it.copy(isFavorite = result.any { it.productId == productId })
    }
}
