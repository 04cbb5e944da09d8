/*
 * Click action for one size row: invoking it calls onItemSelected with the size id, the product id
 * and the parent item, in that order.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import mobi.ixlato.network.v2.presentation.sharebasketlist.model.ItemUiModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.SharedListSizeUiModel

internal class SharedListSizeSelectAction(
    private val onItemSelected: (Int, Int, ItemUiModel) -> Unit,
    private val sizeModel: SharedListSizeUiModel,
    private val uiModel: ItemUiModel,
) : () -> Unit {
    override fun invoke() {
        onItemSelected(sizeModel.sizeId, sizeModel.productId, uiModel)
    }
}
