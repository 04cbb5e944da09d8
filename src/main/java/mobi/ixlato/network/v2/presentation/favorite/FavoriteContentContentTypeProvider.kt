/*
 * Supplies a content type for each favorites row: it looks the row up by index, then always
 * returns null.
 */
package mobi.ixlato.network.v2.presentation.favorite

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

private class FavoriteContentContentTypeProvider(
    private val items: List<OrderItemUiModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
