/*
 * Binds a size model to a callback as a no-argument click action that passes only the model's size
 * id, not its product id.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeUiModel

private class NwSizeSelectionOutOfStockClick(
    private val onOutOfStockClick: (productSizeId: Int) -> Unit,
    private val model: SizeUiModel,
) : () -> Unit {
    override operator fun invoke() {
        onOutOfStockClick(model.sizeId)
    }
}
