/*
 * Renders a full-width white footer bar with a localized total label, the caller's total text
 * below it, and a fixed-size confirm button beside them. The composable keeps no state: the caller
 * supplies the already-formatted total string and handles the click, which is forwarded from the
 * inner button to onGoCheckoutClick. A divider runs along the top edge of the bar.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.theme.black

/**
 * generalTotal is shown exactly as given, so any currency or number formatting must happen before
 * this is called.
 */
@Composable
fun StickyGoCheckoutButton(
    generalTotal: String,
    onGoCheckoutClick: () -> Unit,

    ) {

    // The white background spans the whole width, divider included, so the bar stays opaque
    // wherever it is placed.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NwDivider()


        // The padding is 20dp above and below, so with the 46dp button the row is at least 20 + 46
        // + 20 = 86dp tall, plus the divider.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both halves use weight 6f, so the width left after the 30dp horizontal padding is
            // split evenly; on a 400dp-wide screen each half gets (400 - 30) / 2 = 185dp.
            Column(
                modifier = Modifier.weight(6f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.price_general_total),
                    color = black,
                    fontSize = 11.sp,
                    fontFamily = FontFamily(Font(R.font.medium)),
                    textAlign = TextAlign.Start,
                    lineHeight = 14.sp
                )

                Spacer(modifier = Modifier.height(5.dp))

                // The amount uses 16sp bold against the label's 11sp, so the figure stands out
                // over its caption.
                Text(
                    text = generalTotal,
                    color = black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.medium)),
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp
                )

            }

            // The Box centers the fixed 180 by 46dp button inside its half of the row.
            Box(
                modifier = Modifier
                    .weight(6f)
                    .clickable {
                    },
                contentAlignment = Alignment.Center
            ) {
                // The button label comes from the confirm_cart string, and each onClick calls
                // onGoCheckoutClick with no arguments.
                NwButton(
                    text = stringResource(
                        R.string.confirm_cart,
                    ),
                    true,
                    fontSize = 16.sp,
                    onClick = { onGoCheckoutClick() },
                    modifier = Modifier
                        .height(46.dp)
                        .width(180.dp)
                )
            }

        }
    }


}
