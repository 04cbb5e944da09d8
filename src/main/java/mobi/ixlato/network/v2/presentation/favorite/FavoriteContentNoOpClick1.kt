/*
 * A click handler for a favorite item that does nothing with the item it receives.
 */
package mobi.ixlato.network.v2.presentation.favorite

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private object FavoriteContentNoOpClick1 : (OrderItemUiModel) -> Unit {
    override fun invoke(it: OrderItemUiModel) {
        // no op
    }
}
