/*
 * Stateless callback that accepts an OrderItemUiModel and does nothing with it.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private object CartScreenContent3 : (OrderItemUiModel) -> Unit {
    override fun invoke(it: OrderItemUiModel) {
    }
}
