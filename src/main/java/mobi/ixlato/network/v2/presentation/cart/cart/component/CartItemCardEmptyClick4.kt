/*
 * A shared order-item handler whose invocation changes nothing and returns Unit.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private object CartItemCardEmptyClick4 : Function1<OrderItemUiModel, Unit> {
    override fun invoke(it: OrderItemUiModel) {}
}
