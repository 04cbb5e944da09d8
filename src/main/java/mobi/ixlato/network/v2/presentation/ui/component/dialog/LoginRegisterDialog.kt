/*
 * Builds two Compose pieces of the sign-in flow: a stateless prompt panel and a bottom sheet shown
 * after registration. NwLoginRegisterDialog draws a white column with a close icon at the
 * top-right, a centred message and two equal-width bordered buttons, and only forwards taps to its
 * three callbacks. RegisterDialog places RegisterSuccessDialogContent inside NwBottomSheetDialog,
 * and its visibility is driven by a MutableState that the caller owns.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.register.component.RegisterPopupType
import mobi.ixlato.network.v2.presentation.register.component.RegisterSuccessDialogContent
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * The caller's modifier applies only to the outer column; it is not passed down to the buttons.
 */
@Composable
fun NwLoginRegisterDialog(
    onClickClose: () -> Unit,
    onClickSignIn: () -> Unit,
    onClickSignUp: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because clickable comes before padding, the 6dp top and 20dp end padding fall inside the
        // tap area, so the touch target is larger than the icon itself.
        Image(
            modifier = Modifier
                .clickable {
                    onClickClose()
                }
                .align(
                    Alignment.End
                )
                .padding(
                    top = 6.dp,
                    end = 20.dp
                ),
            painter = painterResource(
                id = R.drawable.ic_close_new
            ),
            contentDescription = null
        )

        // The 60dp side padding narrows the text block; text longer than two lines ends in an
        // ellipsis.
        Text(
            text = stringResource(id = R.string.txt_login_in_home),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 60.dp
                ),
            style = textMedium14Black,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 32.dp,
                    vertical = 24.dp
                ),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The one weight(1f) modifier is shared by both buttons, so each takes half of the row
            // width left after the 16dp gap. This local name shadows the function's modifier
            // parameter.
            val modifier = Modifier.weight(1f)
            NwButtonWithBorder(
                text = stringResource(id = R.string.title_login),
                enabled = true,
                onClick = onClickSignIn,
                modifier = modifier
            )

            NwButtonWithBorder(
                text = stringResource(id = R.string.title_register),
                enabled = true,
                onClick = onClickSignUp,
                modifier = modifier
            )
        }

    }
}

/**
 * The same onDismiss is given to both the sheet and its content. The content's arguments are
 * passed by position, so they must stay in the order RegisterSuccessDialogContent declares.
 */
@Composable
fun RegisterDialog(
    registerPopupType: RegisterPopupType,
    email: String? = null,
    state: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onContinueClick: () -> Unit
) {
    NwBottomSheetDialog(
        state = state,
        onDismiss = onDismiss,
        content = {
            RegisterSuccessDialogContent(
                onDismiss,
                onContinueClick,
                registerPopupType,
                email
            )
        }
    )
}

/**
 * Renders the prompt with no-op callbacks, so taps in the preview do nothing.
 */
@Composable
@Preview(showBackground = true)
fun NwLoginRegisterDialogPreview() {
    NwLoginRegisterDialog(
        onClickClose = {},
        onClickSignIn = {},
        onClickSignUp = {}
    )
}
