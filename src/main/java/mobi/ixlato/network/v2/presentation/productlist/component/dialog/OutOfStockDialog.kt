/*
 * Shows an out-of-stock notice inside the shared bottom sheet. The caller's MutableState drives
 * whether the sheet is visible, and the sheet is filled with fixed string resources and an
 * out-of-stock icon. Every way the user can close it, swiping the sheet away or tapping the
 * content's button, ends in the same caller callback.
 */
package mobi.ixlato.network.v2.presentation.productlist.component.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.OutOfStockBottomSheetContent

/**
 * The caller owns state, and onDismiss runs both when the sheet is dismissed and when the
 * content's button is clicked, so it has to handle both cases the same way.
 */
@Composable
fun OutOfStockDialog(
    state: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    // The content is fixed at 425 dp tall and fills the width, whatever the screen size.
    NwBottomSheetDialog(
        state = state,
        onDismiss = { onDismiss() },
        content = {
            OutOfStockBottomSheetContent(
                stringMessage = stringResource(id = R.string.shared_list_bottom_sheet_no_stock_header),
                stringTitle = stringResource(id = R.string.shared_list_bottom_sheet_no_stock_title),
                stringDescription = stringResource(id = R.string.shared_list_bottom_sheet_no_stock_message),
                stringButton = stringResource(id = R.string.shared_list_bottom_sheet_no_stock_btn_message),
                iconRes = R.drawable.ic_out_of_stock,
                onDismiss = onDismiss,
                onClick = onDismiss,
                modifier = Modifier
                    .height(425.dp)
                    .fillMaxWidth()
            )
        },
    )
}
