package mobi.ixlato.network.v2.presentation.ui.component.dialog

import mobi.ixlato.network.v2.presentation.productlist.model.QuickAddSizeItemUiModel

class QuickBasketSizeContentType(
    private val items: List<QuickAddSizeItemUiModel>,
) : (Int) -> Any? {
    /**
     * An index outside items throws rather than returning null.
     */
    override fun invoke(index: Int): Any? {
        // The item is only looked up; sizes have no content type.
        items[index]
        return null
    }
}
