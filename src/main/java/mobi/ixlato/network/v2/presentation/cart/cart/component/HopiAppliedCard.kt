/*
 * Draws a bordered white card in the cart that shows an applied campaign: a fixed title from
 * resources, the caller's campaignText in pink, then a row with two tappable actions. The card
 * keeps no state of its own; a tap on the edit action calls onUpdateHopi and a tap on the close
 * action calls onRemoveHopi, and the caller decides what follows. A preview function renders the
 * card with sample text and empty callbacks.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.mediumGray
import mobi.ixlato.network.v2.presentation.ui.theme.pink
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Stateless card; campaignText is shown exactly as passed, and each callback fires once per tap on
 * its action.
 */
@Composable
fun HopiAppliedCard(
    modifier: Modifier = Modifier,
    campaignText: String,
    onRemoveHopi: () -> Unit,
    onUpdateHopi: () -> Unit
) {
    // Modifier order matters here: the first padding is margin outside the border, the 1dp padding
    // keeps the white background inside the 1dp border line, and the last padding spaces the
    // content. Example: content starts 20 + 1 + 16 = 37dp from the card's left edge and 5 + 1 + 10
    // = 16dp from its top.
    Column(
        modifier = modifier
            .padding(horizontal = 20.dp, vertical = 5.dp)
            .border(width = 1.dp, color = mediumGray, shape = RoundedCornerShape(1.dp))
            .padding(1.dp)
            .fillMaxWidth()
            .background(color = white)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = stringResource(id = R.string.title_hopi_campaign_cart),
            color = darkGray,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.medium)),
            lineHeight = 22.sp,
        )

        Spacer(modifier = Modifier.height(4.dp))

        // The caller's campaign text uses a larger size and the pink accent so it stands out from
        // the gray title above.
        Text(
            text = campaignText,
            color = pink,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.medium)),
            lineHeight = 22.sp,
            )

        Spacer(modifier = Modifier.height(16.dp))

        // Both actions sit at the left, edit first, then the 15dp gap, then delete; the row fills
        // the width but does not spread them apart.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes before clickable, so the 5dp padding lies outside the tap area. There
            // is no start padding, so the icon lines up with the text above.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(top = 5.dp, end = 5.dp, bottom = 5.dp)
                    .clickable {
                        // Only reports the tap; the card changes nothing itself.
                        onUpdateHopi()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is sized to 12dp first, and the top padding then pushes its drawing
                // down 1dp inside that box to line it up with the text.
                Icon(
                    painter = painterResource(id = R.drawable.i_edit),
                    contentDescription = "check",
                    modifier = Modifier
                        .size(12.dp)
                        .padding(top = 1.dp),
                    tint = darkGray
                )
                Spacer(modifier = Modifier.width(7.dp))
                Text(
                    text = stringResource(id = R.string.gift_usage_amount_change),
                    color = darkGray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.medium)),
                    lineHeight = 22.sp
                )
            }

            Spacer(modifier = Modifier.width(15.dp))

            // Unlike the edit action, this one has 5dp padding on every side, again outside its
            // tap area.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(5.dp)
                    .clickable {
                        // Only reports the tap; removing the campaign is left to the caller.
                        onRemoveHopi()
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "check",
                    modifier = Modifier
                        .size(12.dp)
                        .padding(top = 1.dp),
                    tint = darkGray
                )
                Spacer(modifier = Modifier.width(7.dp))
                Text(
                    text = stringResource(id = R.string.gift_usage_amount_delete),
                    color = darkGray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.medium)),
                    lineHeight = 22.sp
                )
            }
        }
    }
}

@Preview
@Composable
fun HopiAppliedCardPreview() {
    // Uses the default modifier, so the preview shows the card with only its own padding and
    // border.
    HopiAppliedCard(
        campaignText = "Hopi Parac\u0131k Kullan\u0131m\u0131",
        onRemoveHopi = {},
        onUpdateHopi = {})
}
