/*
 * Shows a bottom sheet with only the error message from an ErrorBottomSheetContentModel, with no
 * icon or link. The caller's MutableState flag is passed straight to NwBottomSheetDialog to
 * control visibility, and the caller's onDismiss runs on dismissal.
 */
package mobi.ixlato.network.v2.presentation.productlist.component.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.ErrorBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwIconMessageLinkBottomSheetContent

@Composable
fun InfoDialog(
    state: MutableState<Boolean>,
    onDismiss: () -> Unit,
    sheetContent: ErrorBottomSheetContentModel
) {
    // The message content is fixed at 75 dp tall and full width, and its link click handler is
    // empty because no link text is supplied.
    NwBottomSheetDialog(
        state = state,
        onDismiss = {
            onDismiss()
        },
        content = {
            NwIconMessageLinkBottomSheetContent(
                icon = null,
                message = sheetContent.errorMessage,
                linkText = null,
                onLinkClick = { },
                modifier = Modifier
                    .height(75.dp)
                    .fillMaxWidth()
            )
        }
    )
}
