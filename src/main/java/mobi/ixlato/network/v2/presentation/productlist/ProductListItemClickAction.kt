/*
 * Product tap callback that passes the product id and the content's opened item index on to the
 * handler.
 */
package mobi.ixlato.network.v2.presentation.productlist

class ProductListItemClickAction(
    private val onProductItemClick: (Int, Int) -> Unit,
    private val productId: Int,
    private val content: QuickBasketSheetContentModel,
) : Function0<Unit> {
    override fun invoke() = onProductItemClick(productId, content.openedItemIndex)
}
