/*
 * Builds a lazy-list key from the item's string form and its position, e.g. index 3 gives
 * "item_<item>-3".
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

internal object CartItemLabel : (Int, OrderItemUiModel) -> Any {
    override fun invoke(index: Int, item: OrderItemUiModel) = "item_$item-$index"
}
