/*
 * Shows a bottom sheet that confirms an item was added to the cart, filled from an
 * AddedToCartDialogModel. AddedToCartDialog passes the visibility state and the dismiss callback
 * to NwBottomSheetDialog and places NWSheetAddToCartDialog inside it, forwarding the end-icon
 * click. The product row, with image, title and description, followed by a divider, is drawn only
 * when isWithItsContent is true.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.cart.AddedToCartDialogModel
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NWSheetAddToCartDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12SecondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black

/**
 * The caller owns state; this function only passes it on and never writes it, so any change to
 * visibility happens in NwBottomSheetDialog or in the caller's callbacks.
 */
@Composable
fun AddedToCartDialog(
    data: AddedToCartDialogModel,
    state: MutableState<Boolean>,
    endIconClick: () -> Unit,
    onDismiss: () -> Unit,
    isWithItsContent: Boolean
) {
    NwBottomSheetDialog(
        state = state,
        onDismiss = { onDismiss() },
        content = {
            NWSheetAddToCartDialog(
                endIconClick = { endIconClick() }
            ) {
                // When this is false the inner slot stays empty, and only what
                // NWSheetAddToCartDialog draws by itself appears.
                if (isWithItsContent) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The 24 dp padding on every side sets the inset that the divider below
                        // matches on its start and end.
                        Row(
                            modifier = Modifier
                                .padding(24.dp)
                                .align(Alignment.Start),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The image loads from data.imageUrl with a crossfade and shows the
                            // same placeholder drawable while loading and on error. FillBounds
                            // stretches it to exactly 37 by 58 dp, so its aspect ratio is not
                            // kept.
                            AsyncImage(
                                model = ImageRequest.Builder(
                                    LocalContext.current
                                ).data(
                                    data.imageUrl
                                ).crossfade(true).build(),
                                contentScale = ContentScale.FillBounds,
                                error = painterResource(id = R.drawable.placeholder),
                                placeholder = painterResource(id = R.drawable.placeholder),
                                modifier = Modifier
                                    .height(58.dp)
                                    .width(37.dp),
                                contentDescription = null
                            )
                            // Padding on a Spacer applies to both sides, so 16 dp gives a gap 32
                            // dp wide between the image and the text.
                            Spacer(modifier = Modifier.padding(16.dp))
                            Column(
                                modifier = Modifier
                                    .align(Alignment.CenterVertically),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The title is shown in upper case on a single line and is cut
                                // with an ellipsis when it is too long.
                                Text(
                                    text = data.title.uppercase(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = textMedium12SecondaryDarkGray
                                )
                                // As above, 4 dp of padding on each side leaves an 8 dp gap
                                // between the two lines of text.
                                Spacer(modifier = Modifier.padding(4.dp))
                                Text(
                                    text = data.description,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = textMedium14Black
                                )
                            }
                        }
                        // The divider uses the row's 24 dp inset and adds 36 dp of space beneath
                        // it, before whatever the sheet shows next.
                        NwDivider(
                            modifier = Modifier.padding(
                                start = 24.dp,
                                end = 24.dp,
                                bottom = 36.dp
                            )
                        )
                    }
                }
            }
        }
    )
}
