/*
 * Shows a bottom sheet with a fixed title and message taken from string resources and a success
 * alarm icon. Whether it is shown is driven by the caller's MutableState flag, which passes
 * straight through to NwBottomSheetDialog along with a lambda that forwards to the caller's
 * onDismiss.
 */
package mobi.ixlato.network.v2.presentation.productlist.component.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwIconMessageLinkBottomSheetContent

/**
 * The caller owns the state flag, so the same MutableState it sets to open the sheet is the one
 * NwBottomSheetDialog receives; nothing else about the content comes from the caller.
 */
@Composable
fun AlarmDialog(
    state: MutableState<Boolean>,
    onDismiss: () -> Unit
) {
    // The content is fixed at 125.dp high with 20.dp padding on every side, so the title and
    // message share 125 - 40 = 85.dp of vertical space.
    NwBottomSheetDialog(
        state = state,
        onDismiss = { onDismiss() },
        content =  {
            NwIconMessageLinkBottomSheetContent(
                title = stringResource(id = R.string.product_no_stock_alarm_title),
                message = stringResource(id = R.string.product_no_stock_added_to_order_list),
                icon = R.drawable.ic_alarm_success,
                onLinkClick = { },
                modifier = Modifier
                    .height(125.dp)
                    .fillMaxWidth()
                    .padding(20.dp)
            )
        }
    )
}
