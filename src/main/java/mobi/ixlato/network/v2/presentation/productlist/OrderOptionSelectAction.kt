/*
 * Handles an order option pick: closes the sheet, then, if the option changed, stores it and
 * requests the product list again.
 */
package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

class OrderOptionSelectAction(
    private val productListViewModel: ProductListViewModel,
) : Function1<String, Unit> {
    override fun invoke(option: String) {
        ComposableDialogManager.hide()
        // Picking the option that is already set skips the reload.
        if (productListViewModel.vmOrderOption != option) {
            productListViewModel.vmOrderOption = option
            productListViewModel.dispatchEvent(ProductListUiEvent.GetProductList(true))
        }
    }
}
