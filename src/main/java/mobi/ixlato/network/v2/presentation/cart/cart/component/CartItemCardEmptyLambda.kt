/*
 * Takes an order item and an integer, the same shape as the quantity callback, and ignores both.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private object CartItemCardEmptyLambda : Function2<OrderItemUiModel, Int, Unit> {
    override fun invoke(
        p1: OrderItemUiModel,
        p2: Int,
    ) {
    }
}
