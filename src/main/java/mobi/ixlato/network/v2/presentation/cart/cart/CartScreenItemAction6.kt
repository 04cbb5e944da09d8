/*
 * Supplies a stateless singleton (OrderItemUiModel) -> Unit that ignores the item it receives.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

// No-op default item handler.
internal object CartScreenItemAction6 : (OrderItemUiModel) -> Unit {
    override fun invoke(item: OrderItemUiModel) {

    }
}
