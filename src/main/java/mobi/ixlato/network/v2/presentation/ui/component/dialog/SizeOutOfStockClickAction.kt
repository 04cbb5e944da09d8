/*
 * Binds one size to the out-of-stock callback as a no-argument function that can serve directly as
 * a click handler.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeUiModel

internal class SizeOutOfStockClickAction(
    private val onOutOfStockClick: (SizeUiModel?) -> Unit,
    private val sizeUiModel: SizeUiModel,
) : () -> Unit {
    override fun invoke() = onOutOfStockClick(sizeUiModel)
}
