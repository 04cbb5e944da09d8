/*
 * Shows a size-picking bottom sheet: NwBottomSheetDialog gets the caller's visibility flag, and
 * its content is NwSizeSelectionBottomSheetContent filled from a SizeBottomSheetContentModel.
 * Selection, out-of-stock and size-table clicks go straight to the caller's callbacks with their
 * arguments unchanged.
 */
package mobi.ixlato.network.v2.presentation.productlist.component.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwSizeSelectionBottomSheetContent

/**
 * The MutableState is handed through as is, so the caller and the sheet share one visibility flag.
 */
@Composable
fun SizeSelectionDialog(
    state: MutableState<Boolean>,
    onDismiss: () -> Unit,
    sheetContent: SizeBottomSheetContentModel,
    onSizeTableIconClick: (String, String) -> Unit,
    onItemSelected: (Int, Int) -> Unit,
    onOutOfStockClick: (Int) -> Unit,
) {
    // Each wrapper is remembered with its callback as the key, so the same lambda is reused across
    // recompositions until the caller passes a new function. The header click is rebuilt on each
    // composition, so it always sends the current link and localized title.
    NwBottomSheetDialog(
        onDismiss = remember(onDismiss) {
            { onDismiss() }
        },
        state = state,
        content = {
            val webViewPageTitle = stringResource(R.string.sizeChart_filnd_your_size)

            NwSizeSelectionBottomSheetContent(
                modifier = Modifier.requiredHeight(252.dp).fillMaxWidth(),
                sizeList = sheetContent.sizeList,
                headerIconClick = {
                    onSizeTableIconClick(sheetContent.sizeTableWebViewLink, webViewPageTitle)
                },
                onItemSelected = remember(onItemSelected) {
                    { type, index -> onItemSelected(type, index) }
                },
                onOutOfStockClick = remember(onOutOfStockClick) {
                    { onOutOfStockClick(it) }
                },
                selectedItemId = sheetContent.selectedSize,
            )
        },
    )
}
