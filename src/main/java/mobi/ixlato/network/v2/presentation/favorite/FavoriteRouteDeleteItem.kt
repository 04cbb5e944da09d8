/*
 * Deletes a favorite item through the view model, but only while the screen's state is not
 * loading.
 */
package mobi.ixlato.network.v2.presentation.favorite

import androidx.compose.runtime.State
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private class FavoriteRouteDeleteItem(
    private val viewModel: FavoritesViewModel,
    private val uiState: State<FavoritesUiState>,
) : (OrderItemUiModel) -> Unit {
    override fun invoke(it: OrderItemUiModel) {
        // The state is read when the click happens, so a delete tapped during loading is dropped,
        // not queued.
        if (!uiState.value.loading) {
            viewModel.deleteProduct(it)
        }
    }
}
