/*
 * Turns a per-product content-type function into an index-based one by looking up each position in
 * the captured list; an out-of-range index throws.
 */
package mobi.ixlato.network.v2.presentation.search

import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel

class ItemsContentTypeLambda(
    private val contentType: Function1<ProductItemUiModel, Any?>,
    private val items: List<ProductItemUiModel>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
