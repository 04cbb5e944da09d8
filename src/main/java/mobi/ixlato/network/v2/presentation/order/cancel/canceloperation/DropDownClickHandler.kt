/*
 * Wraps viewModel.dropDownClick as an (OrderItemUiModel) -> Unit, so each item it receives is
 * passed straight through unchanged.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

class DropDownClickHandler(
    private val viewModel: EasyCancelViewModel
) : (OrderItemUiModel) -> Unit {
    
    override fun invoke(item: OrderItemUiModel) {
        viewModel.dropDownClick(item)
    }
}
