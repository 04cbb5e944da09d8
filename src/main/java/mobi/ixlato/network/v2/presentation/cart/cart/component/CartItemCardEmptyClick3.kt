/*
 * Accepts an order item and discards it, giving a click callback with no effect.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private object CartItemCardEmptyClick3 : Function1<OrderItemUiModel, Unit> {
    override fun invoke(it: OrderItemUiModel) {}
}
