/*
 * Shows a bottom sheet confirming from string resources that a product was added to the basket,
 * with a go-to-basket link that runs the caller's onBasketClick. The caller's MutableState flag is
 * handed to NwBottomSheetDialog to control visibility.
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

@Composable
fun InfoRedirectDialog(
    state: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onBasketClick: () -> Unit
) {
    // Padding comes after the 60 dp height, so it is taken from inside that height: 60 − 20 − 20
    // leaves 20 dp of vertical room for the message and link.
    NwBottomSheetDialog(
        state = state,
        onDismiss = {
            onDismiss()
        },
        content = {
            NwIconMessageLinkBottomSheetContent(
                icon = null,
                message = stringResource(id = R.string.product_detail_added_basket),
                linkText = stringResource(R.string.go_to_basket),
                onLinkClick = {
                    onBasketClick()
                },
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth()
                    .padding(20.dp)
            )
        }
    )
}
