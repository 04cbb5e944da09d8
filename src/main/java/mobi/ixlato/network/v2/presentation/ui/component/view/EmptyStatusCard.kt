/*
 * Draws a centered card with a thin gray border and up to four stacked parts: image, title, body
 * and button. Each part appears only when its argument is non-null, so callers choose the layout
 * by which arguments they pass. The preview shows the card filled with favorites-list strings and
 * a drawable.
 */
package mobi.ixlato.network.v2.presentation.ui.component.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.mediumGray

/**
 * onClick is reached only through the button, so it never fires when button is null.
 */
@Composable
fun EmptyStatusCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    body: String? = null,
    button: String? = null,
    statusImage: Int? = null,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so any padding it holds lies outside the border. The 1dp
    // padding after the border keeps content off the stroke, and the inner padding then adds 10dp
    // at the sides and 40dp at the top and bottom.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(1.dp, mediumGray, shape = RoundedCornerShape(1.dp))
            .padding(1.dp)
            .padding(start = 10.dp, top = 40.dp, end = 10.dp, bottom = 40.dp)
    ) {
        // statusImage is a drawable resource id, and its 23dp spacer is added only together with
        // the image.
        if (statusImage != null) {
            Image(
                painterResource(statusImage), contentDescription = "statusImage",
                modifier = Modifier.size(22.dp)
            )
            Spacer(modifier = Modifier.height(23.dp))
        }

        if (title != null) {
            Text(
                title,
                color = black,
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(R.font.normal)
                ),
                textAlign = TextAlign.Center,
                lineHeight = 19.sp,
            )
        }
        if (body != null) {
            // This gap belongs to the body, not the title, so it is kept even without a title.
            // With only a body, the text starts 4dp + 40dp + 1dp = 45dp below the border.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                body,
                color = mediumDarkGray,
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(R.font.normal)
                ),
                textAlign = TextAlign.Center,
                lineHeight = 21.sp
            )
        }
        if (button != null) {
            // Like the body gap, this 16dp stays even when the parts above are absent.
            Spacer(modifier = Modifier.height(16.dp))
            // The 70dp padding on each side narrows the button by 140dp. Because the padding is
            // horizontal only, the height stays at 46dp.
            NwButton(
                text = button,
                enabled = true,
                fontSize = 11.sp,
                onClick = onClick,
                modifier = Modifier
                    .height(46.dp)
                    .padding(start = 70.dp, end = 70.dp)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun EmptyStatusCardPreview() {
    Box(modifier = Modifier.fillMaxWidth()) {
        // After the named modifier, the positional arguments fill title, body, button and
        // statusImage in order. The empty trailing lambda makes the preview button do nothing.
        EmptyStatusCard(
            modifier = Modifier
                .padding(20.dp), stringResource(R.string.no_item_on_fav),
            stringResource(R.string.add_fav_reach),
            stringResource(R.string.go_on_shopping),
            R.drawable.ic_favorite_not_added
        ) {

        }
    }
}
