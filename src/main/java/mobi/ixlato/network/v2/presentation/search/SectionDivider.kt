/*
 * Draws the same line as DrawBottomDivider: a dark gray stroke across the full width, 2 sp above
 * the bottom edge of the drawn area.
 */
package mobi.ixlato.network.v2.presentation.search

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray

internal object SectionDivider : (DrawScope) -> Unit {

    override fun invoke(drawBehind: DrawScope) {
        with(drawBehind) {
            // The 1 dp thickness is converted at draw time, so at density 3 the stroke is 3 px
            // wide.
            val dividerSize = 1.dp.toPx()

            drawLine(
                color = darkGray,
                start = Offset(
                    x = 0f,
                    y = size.height - 2.sp.toPx()
                ),
                end = Offset(
                    x = size.width,
                    y = size.height - 2.sp.toPx()
                ),
                strokeWidth = dividerSize
            )
        }
    }
}
