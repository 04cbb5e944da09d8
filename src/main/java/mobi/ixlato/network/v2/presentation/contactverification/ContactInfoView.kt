/*
 * Draws a white card warning that contact details need verification, with a title, an explanatory
 * line and a bordered verify button whose taps go straight to the caller's callback. The
 * explanatory line switches on isGuestOrderSuccess, while the rest of the layout stays the same.
 */
package mobi.ixlato.network.v2.presentation.contactverification

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * The default modifier carries a test tag, so a caller that passes its own modifier loses that tag
 * unless it adds one.
 */
@Composable
fun ContactInfoView(
    isGuestOrderSuccess: Boolean = false,
    modifier: Modifier  = Modifier.testTag("optVerificationBox"),
    verifyClick: () -> Unit
) {
    // The caller's modifier is applied first, so full width, the white background and the 20/24 dp
    // padding are layered on top of whatever it passes.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .background(white)
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 24.dp)

    ) {
        // The empty content description leaves accessibility services with no text to read for
        // this icon.
        Image(
            painter = painterResource(R.drawable.warning_sign),
            contentDescription = "",
            modifier = Modifier.size(23.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.contact_info_verification),
            color = black,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.medium)),
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(6.dp))
        // Picks the body text: true selects the guest-order wording, and false, the default,
        // selects the general verification wording.
        Text(
            text = stringResource(
                if (isGuestOrderSuccess) R.string.guest_order_otp_verification else R.string.contact_info_verification_info
            ),
            color = darkGray,
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(R.font.normal)),
            textAlign = TextAlign.Start,
            modifier = Modifier.fillMaxWidth(),
            lineHeight = 22.sp
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The button is always enabled, and IntrinsicSize.Min sizes its width to the content's
        // minimum intrinsic width instead of stretching across the column.
        NwButtonWithBorder(
            text= stringResource(R.string.verify),
            enabled = true,
            modifier = Modifier
                .height(34.dp)
                .width(IntrinsicSize.Min),
            onClick = verifyClick)
    }
}

@Composable
@Preview(showBackground = true)
fun ContactInfoViewPreview() {
    // Previews the card with a click that does nothing and the default false flag, so it shows the
    // general verification wording.
    ContactInfoView {

    }
}
