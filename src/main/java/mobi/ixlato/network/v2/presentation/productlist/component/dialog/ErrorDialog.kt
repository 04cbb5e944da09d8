/*
 * Shows a bottom sheet with an exclamation-mark icon and a message read from the caller's
 * ErrorBottomSheetContentModel. It follows the same layout as the alarm sheet in this package: the
 * caller's MutableState flag and onDismiss pass through to NwBottomSheetDialog, and
 * NwIconMessageLinkBottomSheetContent builds the inner content.
 */
package mobi.ixlato.network.v2.presentation.productlist.component.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.ErrorBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwIconMessageLinkBottomSheetContent

/**
 * Of sheetContent, only errorMessage is used, and it is read inside the content lambda when that
 * lambda composes.
 */
@Composable
fun ErrorDialog(
    state: MutableState<Boolean>,
    onDismiss: () -> Unit,
    sheetContent: ErrorBottomSheetContentModel
) {
    // No title is given here, and the 60.dp height minus 20.dp padding at top and bottom leaves
    // 20.dp for the message, against 85.dp in the alarm sheet.
    NwBottomSheetDialog(
        state = state,
        onDismiss = { onDismiss() },
        content =  {
            NwIconMessageLinkBottomSheetContent(
                title = null,
                message = sheetContent.errorMessage,
                icon = R.drawable.ic_exclamation_mark,
                onLinkClick = { },
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth()
                    .padding(20.dp)
            )
        }
    )
}
