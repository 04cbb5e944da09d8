/*
 * Shows a warning message, parsed as HTML, across the full width on a translucent orange
 * background, in centered medium-weight orange text.
 */
package mobi.ixlato.network.v2.presentation.netpoints.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.ui.component.HtmlText
import mobi.ixlato.network.v2.presentation.ui.theme.alphaOrange
import mobi.ixlato.network.v2.presentation.ui.theme.orange
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black

@Composable
fun NetpointsWarningArea(
    infoText: String,
    modifier: Modifier = Modifier
) {
    // Background comes before padding in the modifier chain, so the orange fill also covers the
    // 8dp inset around the text. Swapping the two would leave the padding uncolored.
    HtmlText(
        modifier = modifier
            .fillMaxWidth()
            .background(alphaOrange)
            .padding(8.dp),
        html = infoText,
        style = textMedium14Black.copy(
            color = orange,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
@Preview
fun NetpointsWarningAreaPreview() {
    NetpointsWarningArea(
        infoText = "Gold kart statünüzü koruyabilmeniz için 31.12.2025 tarihine kadar 16.735,00 TL harcama yapmanız gerekiyor."
    )
}
