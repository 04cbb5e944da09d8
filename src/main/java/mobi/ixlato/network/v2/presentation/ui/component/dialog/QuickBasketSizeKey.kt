/*
 * Builds a lazy-list key for an index by passing that index and its item to the supplied key
 * function.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import mobi.ixlato.network.v2.presentation.productlist.model.QuickAddSizeItemUiModel

class QuickBasketSizeKey(
    private val key: (Int, QuickAddSizeItemUiModel) -> Any,
    private val items: List<QuickAddSizeItemUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
