package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

/**
 * A do-nothing callback for OrderItemUiModel that ignores the item it receives, visible only
 * within this file.
 */
private object OrderItemNoOpAction : (OrderItemUiModel) -> Unit {
    override fun invoke(it: OrderItemUiModel) = Unit
}
