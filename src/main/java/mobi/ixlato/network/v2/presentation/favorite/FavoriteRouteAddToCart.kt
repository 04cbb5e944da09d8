/*
 * Adds the tapped favorite item to the cart through the view model, passing the item unchanged.
 */
package mobi.ixlato.network.v2.presentation.favorite

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private class FavoriteRouteAddToCart(
    private val viewModel: FavoritesViewModel,
) : (OrderItemUiModel) -> Unit {
    override fun invoke(item: OrderItemUiModel) { viewModel.addProductToCart(item) }
}
