/*
 * Singleton no-op handler for an OrderItemUiModel; invoking it has no effect.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private object CartScreenContent4 : (OrderItemUiModel) -> Unit {
    override fun invoke(it: OrderItemUiModel) {
    }
}
