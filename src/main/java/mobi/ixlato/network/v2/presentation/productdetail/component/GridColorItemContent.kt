/*
 * Draws one lazy grid cell as a 32 dp circular color swatch for the item at the given index. The
 * rings come from alternating paddings and backgrounds, traced from outside in. A 1 dp outer ring
 * is black when selected and secondary gray otherwise, which leaves 30 dp. A 3 dp white ring
 * leaves 24 dp, and a 1 dp gray ring leaves a 22 dp disk in the item's colorCode. A null colorCode
 * falls back to black. Clicking an unselected swatch passes its productId to onClickColor.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.productdetail.model.OtherProductColorSelectionUiModel
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.gray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.white

// Circular color swatch with a selection ring; selecting an already selected color does nothing.
class GridColorItemContent(
    private val items: List<Any?>,
    private val onClickColor: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The cast throws unless the element at index is an OtherProductColorSelectionUiModel.
        val colorItem = items[index] as OtherProductColorSelectionUiModel
        Box(
            modifier = Modifier
                .size(size = 32.dp)
                .clip(shape = CircleShape)
                .background(
                    color = if (colorItem.isSelected) black else secondaryGray,
                    shape = CircleShape
                )
                .clickable(
                    onClick = remember(colorItem, onClickColor) {
                        {
                            // Because clickable sits after the clip and before the paddings, the
                            // whole 32 dp circle takes clicks. The handler is remembered per
                            // colorItem and onClickColor.
                            if (!colorItem.isSelected) {
                                onClickColor(colorItem.productId)
                            }
                        }
                    }
                )
                .padding(all = 1.dp)
                .background(
                    color = white,
                    shape = CircleShape
                )
                .padding(all = 3.dp)
                .background(
                    color = gray,
                    shape = CircleShape
                )
                .padding(all = 1.dp)
                .background(
                    color = Color(color = colorItem.colorCode ?: black.toArgb()),
                    shape = CircleShape
                )
        )
    }
}
