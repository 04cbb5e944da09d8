/*
 * Fills the order option bottom sheet with the current sort options. Dismissal is wired to hiding
 * the dialog, and selection to the view model's order update.
 */
package mobi.ixlato.network.v2.presentation.productlist

import android.content.res.Configuration

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwOrderOptionBottomSheet

@Composable
fun OrderOptionSheetContent(
    configuration: Configuration,
    sortAndFilterState: State<SortAndFilterUiState>,
    productListViewModel: ProductListViewModel,
) {
    // Reading sortAndFilterState.value here makes the sheet recompose when the options change; for
    // a screenHeightDp of 800 the height cap works out to 400 dp.
    NwOrderOptionBottomSheet(
        orderOptions = sortAndFilterState.value.sortAndFilter.orderOptions,
        onDismiss = OrderOptionDismissAction,
        onSelect = OrderOptionSelectAction(productListViewModel),
        // The sheet may take at most half of the screen height
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(max = Dp((configuration.screenHeightDp.toDouble() * 0.5).toFloat())),
    )
}
