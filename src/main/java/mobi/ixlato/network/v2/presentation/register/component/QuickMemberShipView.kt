/*
 * Draws a white, full-width sign-up prompt in three parts: a row with an icon and a heading, an
 * explanatory paragraph, and a full-width register button. The view keeps no state of its own. All
 * text comes from string resources and both fonts from font resources. The button click is
 * forwarded unchanged to the caller's registerClick, so the parent owns what registration does.
 */
package mobi.ixlato.network.v2.presentation.register.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * The default modifier carries the test tag quickMemberShipBox. Passing any other modifier
 * replaces it, so a caller that still needs the tag must add it again.
 */
@Composable
fun QuickMemberShipView(
    modifier: Modifier = Modifier.testTag("quickMemberShipBox"),
    registerClick: () -> Unit,
) {
    // The caller's modifier is applied first, so its constraints act before the white background
    // and the 20/30/20/20 dp padding are added.
    Column(
        modifier
            .fillMaxWidth()
            .background(white)
            .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is a fixed 23 dp. Together with the 13 dp spacer, the heading text starts
            // 36 dp after the row's start.
            Image(
                painterResource(R.drawable.add_user), "", Modifier.size(23.dp)
            )
            Spacer(Modifier.width(13.dp))
            // Inside the row, fillMaxWidth takes only the width left after the icon and spacer are
            // measured.
            Text(
                stringResource(R.string.sign_up_quickly),
                Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.medium)),
                color = black
            )
        }
        Spacer(Modifier.height(10.dp))
        Text(
            stringResource(R.string.sign_up_quickly_info),
            Modifier.fillMaxWidth(),
            lineHeight = 22.sp,
            fontSize = 13.sp,
            color = darkGray,
            textAlign = TextAlign.Start,
            fontFamily = FontFamily(Font(R.font.normal)),
        )
        // This spacer and the 10 dp one above set the vertical gaps between heading, paragraph and
        // button.
        Spacer(Modifier.height(24.dp))
        // The button spans the full inner width at a fixed 46 dp height. Its onClick is the
        // caller's lambda as is.
        NwButton(
            text = stringResource(R.string.btn_register),
            onClick = registerClick,
            modifier = Modifier
                .height(46.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * Preview only; the empty lambda makes the button do nothing when clicked here.
 */
@Preview(showBackground = true)
@Composable
fun QuickMemberShipViewPreview() {
    QuickMemberShipView(
        registerClick = {}
    )
}
