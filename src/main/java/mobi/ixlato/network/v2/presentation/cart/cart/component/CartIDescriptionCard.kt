/*
 * Draws a one-line cart description: a small drawable icon, a fixed gap, then text, laid out left
 * to right and centred vertically.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.black

@Composable
fun CartIDescriptionCard(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int,
) {
    // fillMaxWidth is added after the caller's modifier, so the row stretches across whatever
    // width it is given.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {

        // icon must be a drawable resource id; painterResource loads it, and the image is drawn at
        // a fixed 15 dp square.
        Image(
            painter = painterResource(id = icon),
            contentDescription = "campignIcon",
            modifier = Modifier.size(15.dp),
        )

        Spacer(Modifier.width(10.dp))

        // Text longer than the row is cut to one line ending in an ellipsis, so the row stays one
        // text line tall.
        Text(
            text = text,
            color = black,
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.normal)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

    }
}
