/*
 * Private single-instance function value that takes an OrderItemUiModel and discards it.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private object CartScreenContent5 : (OrderItemUiModel) -> Unit {
    override fun invoke(it: OrderItemUiModel) {
    }
}
