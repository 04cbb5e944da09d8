/*
 * Binds a size model to a selection callback as a no-argument click action that passes the model's
 * product id and size id.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeUiModel

private class NwSizeSelectionItemClick(
    private val onItemSelected: (productId: Int, sizeId: Int) -> Unit,
    private val model: SizeUiModel,
) : () -> Unit {
    override operator fun invoke() {
        onItemSelected(model.productId, model.sizeId)
    }
}
