/*
 * Holds an internal callback taking an order item and an Int, doing nothing.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

internal val CartScreenAction1: (OrderItemUiModel, Int) -> Unit = { _, _ -> }
