/*
 * Draws a fixed-size rounded card with a logo above three single-line texts, coloured from colour
 * strings supplied by the caller. The strings are parsed with Android's Color.parseColor during
 * composition, so an unparseable value throws there and does not fall back to a default. The
 * preview at the end renders one sample card.
 */
package mobi.ixlato.network.v2.presentation.netpoints.component

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.netpoints.model.CardInfoContentModel
import mobi.ixlato.network.v2.presentation.ui.component.NwImage
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium18Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal10Black
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular12Black

/**
 * All three texts use the same textColor. Each keeps its own base style, and only the colour is
 * replaced.
 */
@Composable
fun NetpointsInfoBoxCard(
    cardInfoContentModel: CardInfoContentModel,
    backgroundColor: String,
    textColor: String,
    modifier: Modifier = Modifier
) {
    // The card is 251 by 172 dp. After 24 dp side padding and 16 dp top and bottom padding, the
    // content gets 203 by 140 dp. The background is forced to 90% opacity, which replaces any
    // alpha given in the string, so "#cccccc" draws as a slightly see-through grey.
    Column(
        modifier = modifier
            .height(172.dp)
            .width(251.dp)
            .background(
                color = Color(AndroidColor.parseColor(backgroundColor)).copy(alpha = 0.9f),
                shape = RoundedCornerShape(6.dp)
            )
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The logo value is passed on unchanged and sized to 40 dp. That leaves 140 - 40 - 16 - 4
        // - 16 = 64 dp of height for the three text lines.
        NwImage(
            cardInfoContentModel.logo,
            modifier = Modifier.size(40.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Each text is limited to one line and ends in an ellipsis when wider than 203 dp, so long
        // values are cut instead of wrapping.
        Text(
            text = cardInfoContentModel.title,
            style = textRegular12Black.copy(color = Color(AndroidColor.parseColor(textColor))),
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = cardInfoContentModel.content,
            style = textMedium18Black.copy(color = Color(AndroidColor.parseColor(textColor))),
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = cardInfoContentModel.infoMessage,
            style = textNormal10Black.copy(color = Color(AndroidColor.parseColor(textColor))),
            modifier = Modifier.fillMaxWidth(),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The sample info message is long enough to show the ellipsis truncation on a grey card with black
 * text.
 */
@Preview
@Composable
fun NetpointsInfoBoxCardsPreview() {
    NetpointsInfoBoxCard(
        cardInfoContentModel =
            CardInfoContentModel(
                logo = "",
                title = "Merhaba",
                content = "1999.0",
                infoMessage = "*Content info message *Content info message *Content info message"
            ),
        backgroundColor = "#cccccc",
        textColor = "#000000",
    )
}
