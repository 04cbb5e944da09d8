/*
 * Ignores the order item passed in; calling it has no effect on any state.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private object CartItemCardEmptyClick6 : Function1<OrderItemUiModel, Unit> {
    override fun invoke(p1: OrderItemUiModel) {
    }
}
