/*
 * A singleton order-item callback that accepts the item and does nothing with it.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private object CartItemCardEmptyClick2 : Function1<OrderItemUiModel, Unit> {
    override fun invoke(it: OrderItemUiModel) {}
}
