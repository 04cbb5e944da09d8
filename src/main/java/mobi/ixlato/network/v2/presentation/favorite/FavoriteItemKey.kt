/*
 * Builds a row key from the item's toString text and its index; for example, index 3 gives
 * "item_<item>-3".
 */
package mobi.ixlato.network.v2.presentation.favorite

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

internal object FavoriteItemKey : (Int, OrderItemUiModel) -> Any {
    override fun invoke(index: Int, item: OrderItemUiModel) =  "item_${item}-$index"
}
