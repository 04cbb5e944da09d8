/*
 * Maps a list index to the key computed for the product at that position; indexes outside the
 * captured list throw.
 */
package mobi.ixlato.network.v2.presentation.search

import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel

class ItemsKeyLambda(
    private val key: Function1<ProductItemUiModel, Any>,
    private val items: List<ProductItemUiModel>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
