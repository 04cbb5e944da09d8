/*
 * Opens the size selector for the tapped favorite item by handing the item to the view model.
 */
package mobi.ixlato.network.v2.presentation.favorite

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private class FavoriteRouteShowSizeSelector(
    private val viewModel: FavoritesViewModel,
) : (OrderItemUiModel) -> Unit {
    override fun invoke(item: OrderItemUiModel) = viewModel.showSizeSelector(item)
}
