/*
 * Draws a one-dp dark gray horizontal line across the full width of a DrawScope, 2 sp above its
 * bottom edge, as a reusable draw function object.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry.balance

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import mobi.ixlato.network.v2.presentation.ui.theme.darkGray

internal object BalanceDividerDrawer : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.apply {
            drawLine(
                color = darkGray,
                start = Offset(0f, size.height - 2.sp.toPx()),
                end = Offset(size.width, size.height - 2.sp.toPx()),
                strokeWidth = 1.dp.toPx()
            )
        }
    }
}
