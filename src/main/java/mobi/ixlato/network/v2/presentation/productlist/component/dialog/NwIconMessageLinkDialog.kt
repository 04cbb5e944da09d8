/*
 * Shows an error bottom sheet whose message text depends on which kind of BottomSheetContentModel
 * it receives. The caller owns the visibility flag passed as state and the dismiss callback. Both
 * go straight to NwBottomSheetDialog, which hosts the icon-and-message body built here.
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
import mobi.ixlato.network.v2.presentation.productlist.BottomSheetContentModel
import mobi.ixlato.network.v2.presentation.productlist.ErrorOnBasketAdditionContentModel
import mobi.ixlato.network.v2.presentation.productlist.ErrorOnQuickAddContentModel
import mobi.ixlato.network.v2.presentation.productlist.ErrorOnQuickAddSingleItemStockOutContentModel
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwIconMessageLinkBottomSheetContent

/**
 * The message is resolved inside the content lambda because stringResource is composable and must
 * run in a composable scope, so that lambda is one.
 */
@Composable
internal fun NwIconMessageLinkDialog(
    state: MutableState<Boolean>,
    onDismiss: () -> Unit,
    sheetContent: BottomSheetContentModel
) {
    NwBottomSheetDialog(
        state = state,
        onDismiss = { onDismiss() },
        content = {
            val message = when(sheetContent) {
                is ErrorOnBasketAdditionContentModel -> {
                    // A non-null message carried by the model wins; only null falls back to the
                    // localized basket-addition error text.
                    sheetContent.message ?: stringResource(id = R.string.product_detail_error_when_add_basket)
                }

                is ErrorOnQuickAddContentModel -> {
                    // This uses the same null fallback, but with the quick-add error text.
                    sheetContent.message ?: stringResource(id = R.string.quick_basket_error)
                }

                is ErrorOnQuickAddSingleItemStockOutContentModel -> {
                    // The stock-out case takes no override from the model and always shows the
                    // fixed no-stock text.
                    stringResource(id = R.string.product_no_stock)
                }

                else -> {
                    // Any other model subtype falls through to the generic unknown-error text, so
                    // new subtypes still get a message.
                    stringResource(id = R.string.dialog_general_unknown_error)
                }
            }

            // No title, no link text and a no-op link action: only the icon and message are shown
            NwIconMessageLinkBottomSheetContent(
                null,
                message = message,
                null,
                {},
                icon = R.drawable.ic_exclamation_mark,
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth()
                    .padding(20.dp)
            )
        }
    )
}
