/*
 * Turns a row index into a list key by passing the index and that row's item to the given key
 * function.
 */
package mobi.ixlato.network.v2.presentation.favorite

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private class FavoriteContentKeyProvider(
    private val key: (index: Int, item: OrderItemUiModel) -> Any,
    private val items: List<OrderItemUiModel>
) : (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}
