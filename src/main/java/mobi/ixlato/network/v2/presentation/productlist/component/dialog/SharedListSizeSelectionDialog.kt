/*
 * Shows a size picker for a shared-list item inside a bottom sheet and forwards its events to the
 * caller. The caller's Boolean state, dismiss handler and size model flow into the sheet
 * unchanged, and only the size-table click is rebuilt here.
 */
package mobi.ixlato.network.v2.presentation.productlist.component.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.ItemUiModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.SizeBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.SharedListSizeSelectionBottomSheetContent

@Composable
fun SharedListSizeSelectionDialog(
    state: MutableState<Boolean>,
    onDismiss: () -> Unit,
    sheetContent: SizeBottomSheetContentModel,
    onSizeTableIconClick: (url: String, title: String) -> Unit,
    onItemSelected: (position: Int, prevItemPosition: Int, item: ItemUiModel) -> Unit,
) {
    // Arguments are positional: the Boolean state, the dismiss lambda, then the content lambda, so
    // reordering them changes which slot each fills.
    NwBottomSheetDialog(
        state,
        { onDismiss() },
        {
            // The size-table click ignores anything from the child and always sends
            // sheetContent.sizeTableWebViewLink with a fixed title literal. requiredHeight(252.dp)
            // keeps that height even when the parent allows less or more.
            SharedListSizeSelectionBottomSheetContent(
                itemUIModel = sheetContent.itemUIModel,
                sizeList = sheetContent.sizeList,
                onSizeTableIconClick = {
                    onSizeTableIconClick(
                        sheetContent.sizeTableWebViewLink,
                        "Beden Ölçünüzü Bulun"
                    )
                },
                onItemSelected = { position, prevItemPosition, itemUiModel ->
                    onItemSelected(position, prevItemPosition, itemUiModel)
                },
                selectedSize = sheetContent.selectedSize,
                modifier = Modifier.requiredHeight(252.dp).fillMaxWidth()
            )
        }
    )
}
