/*
 * Holds an internal callback taking an order item, with no effect.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

internal val CartScreenAction3: (OrderItemUiModel) -> Unit = {}
