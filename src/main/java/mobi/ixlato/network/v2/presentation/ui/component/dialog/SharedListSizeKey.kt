/*
 * Builds a lazy-list key for an index by passing the item at that index to the supplied key
 * function.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import mobi.ixlato.network.v2.presentation.sharebasketlist.model.SharedListSizeUiModel

class SharedListSizeKey(
    private val key: (SharedListSizeUiModel) -> Any,
    private val items: List<SharedListSizeUiModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
