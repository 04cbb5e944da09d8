/*
 * Supplies a stateless singleton with the (OrderItemUiModel, Int) callback shape that discards
 * both the item and the quantity.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

// No-op default quantity handler.
internal object CartScreenContentItemAction1 : (OrderItemUiModel, Int) -> Unit {
    override fun invoke(item: OrderItemUiModel, quantity: Int) {

    }
}
