/*
 * Fixes the order item for the two-argument quantity callback, leaving a function of the quantity
 * alone.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private class UpdateQuantityLambda(
    private val updateQuantityClick: (OrderItemUiModel, Int) -> Unit,
    private val model: OrderItemUiModel,
) : Function1<Int, Unit> {
    /**
     * For example, invoking with 3 calls updateQuantityClick(model, 3).
     */
    override fun invoke(quantity: Int) {
        updateQuantityClick(model, quantity)
    }
}
