/*
 * Opens the order option bottom sheet through the shared dialog manager, with
 * OrderOptionSheetContent as its body. The sheet is shown with isCancellable = false and is closed
 * by the hide calls in its dismiss and select callbacks.
 */
package mobi.ixlato.network.v2.presentation.productlist

import android.content.Context
import android.content.res.Configuration

import androidx.compose.runtime.State

import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

class ShowOrderOptionSheetAction(
    private val context: Context,
    private val configuration: Configuration,
    private val sortAndFilterState: State<SortAndFilterUiState>,
    private val productListViewModel: ProductListViewModel,
) : Function0<Unit> {
    override fun invoke() {
        ComposableDialogManager.show(
            context,
            isCancellable = false,
            content = {
                OrderOptionSheetContent(
                    configuration,
                    sortAndFilterState,
                    productListViewModel,
                )
            },
        )
    }
}
