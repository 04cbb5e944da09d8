/*
 * Maps an index to a content type by passing the item at that index to the supplied function; null
 * is allowed.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import mobi.ixlato.network.v2.presentation.sharebasketlist.model.SharedListSizeUiModel

class SharedListSizeContentType(
    private val contentType: (SharedListSizeUiModel) -> Any?,
    private val items: List<SharedListSizeUiModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
