/*
 * Draws one lazy row entry as a 50 by 77 dp product image for the item at the given index. Its 1
 * dp border is secondary dark gray when the entry is selected and light gray otherwise. Clicking
 * an unselected entry passes its productId to onClickColor, and clicking the selected one does
 * nothing.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.productdetail.model.OtherProductColorSelectionUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwRectangleImageWithoutBorder
import mobi.ixlato.network.v2.presentation.ui.theme.lightGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray

// Product image for another color; selecting an already selected color does nothing.
class ColorRowItemContent(
    private val items: List<Any?>,
    private val onClickColor: (Int) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Every element reached must be an OtherProductColorSelectionUiModel, because this
        // unchecked cast throws for any other type, and an index outside items throws as well.
        val colorItem = items[index] as OtherProductColorSelectionUiModel
        NwRectangleImageWithoutBorder(
            url = colorItem.urlImage,
            modifier = Modifier
                .height(height = 77.dp)
                .width(width = 50.dp)
                .border(
                    width = 1.dp,
                    color = if (colorItem.isSelected) secondaryDarkGray else lightGray,
                    shape = RectangleShape
                )
                .clickable(
                    onClick = remember(colorItem, onClickColor) {
                        {
                            // The handler is remembered with colorItem and onClickColor as keys,
                            // so a new lambda is built only when one of them changes, and the
                            // selection check reads the isSelected captured then.
                            if (!colorItem.isSelected) {
                                onClickColor(colorItem.productId)
                            }
                        }
                    }
                )
        )
    }
}
