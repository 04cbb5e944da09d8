/*
 * Binds one order item to the favorite callback, giving a no-argument action that passes that item
 * on when invoked.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private class AddToFavoriteLambda(
    private val addToFavoriteClick: (OrderItemUiModel) -> Unit,
    private val model: OrderItemUiModel,
) : Function0<Unit> {
    override fun invoke() {
        addToFavoriteClick(model)
    }
}
