package mobi.ixlato.network.v2.presentation.ui.component.dialog

import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeUiModel

/**
 * Reports whether the tapped size is out of stock, together with the size itself.
 */
internal class SizeItemSelectAction(
    private val onItemSelected: (Boolean?, SizeUiModel?) -> Unit,
    private val sizeUiModel: SizeUiModel,
) : () -> Unit {
    override fun invoke() = onItemSelected(sizeUiModel.isOutOfStock, sizeUiModel)
}
