/*
 * Draws a horizontal row of status levels, one equal-width column per model, each holding a step
 * marker icon, a colored dot and a one-line label. A gradient line is painted behind the whole row
 * at a fixed height. The selected level is shown twice: its marker is tinted black and its label
 * is black, while other levels get a transparent marker and a gray label. The preview passes four
 * sample levels with only the first selected.
 */
package mobi.ixlato.network.v2.presentation.netpoints.component

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.netpoints.model.StatusBaremLineModel
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.gray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.transparent

@Composable
fun NetpointsStatusBaremLine(
    baremList: List<StatusBaremLineModel>,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                // The line is painted behind the children at a fixed 39dp from the row's top
                // rather than being measured from them, so changing the icon size or the 8dp
                // spacing shifts the dots relative to the line. The gradient runs from left to
                // right across the full row width.
                drawLine(
                    brush = Brush.horizontalGradient(listOf(secondaryDarkGray, gray, secondaryGray)),
                    start = Offset(0f, 39.dp.toPx()),
                    end = Offset(size.width, 39.dp.toPx()),
                    strokeWidth = 1.dp.toPx()
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Every column has weight 1f, so the list splits the width evenly; with four models each
        // column gets a quarter. An empty list draws only the gradient line.
        baremList.forEach { model ->
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Unselected items keep the icon but tint it transparent, so it still takes up
                // space and the dots and labels stay level across all columns.
                Icon(
                    painter = painterResource(id = R.drawable.ic_netpoints_step),
                    contentDescription = null,
                    tint = if (model.isSelected) black else transparent
                )
                Box(
                    modifier = Modifier
                        .size(14.dp)
                        .clip(CircleShape)
                        .background(
                            // Falls back to gray when the color code cannot be parsed
                            try {
                                // parseColor accepts strings such as "#CACACA" and throws
                                // IllegalArgumentException for a malformed or empty code.
                                Color(AndroidColor.parseColor(model.colorCode))
                            } catch (_: IllegalArgumentException) {
                                gray
                            }
                        )
                )
                // Labels are held to one line with an ellipsis because each column only gets its
                // share of the width.
                Text(
                    text = model.baremText,
                    style = textMedium12Black.copy(color = if (model.isSelected) black else gray),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

@Composable
@Preview
fun NetpointsStatusBaremLinePreview() {
    NetpointsStatusBaremLine(
        baremList = listOf(
            StatusBaremLineModel("Silver", "#CACACA", true),
            StatusBaremLineModel("Gold", "#EFD3A1", false),
            StatusBaremLineModel("Platinum", "#B8B7B7", false),
            StatusBaremLineModel("Diamond", "#AABFCE", false)
        )
    )
}
