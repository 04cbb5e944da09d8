/*
 * Draws one selectable product image in the quick basket dialog's lazy row, marked selected when
 * its index equals the shared selected-item state. Its click is a
 * ProductQuickBasketDifferentColorAction that gets this index, the click callback, the item list
 * and both the selected-item and selected-size states, so one tap can update the image and size
 * choices together.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.productlist.model.QuickBasketAddItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwSelectableRectangleImage

class QuickBasketAdditionImageItem(
    private val items: List<String>,
    private val selectedItemIndexState: MutableState<Int>,
    private val onDifferentColorClick: (Int) -> Unit,
    private val quickBasketAdditionItems: List<QuickBasketAddItemUiModel>,
    private val selectedSizeIndexState: MutableState<Int>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // At 60 dp wide with a 0.65 aspect ratio, the image is about 92 dp tall (60 / 0.65). An
        // index outside items throws.
        NwSelectableRectangleImage(
            url = items[index],
            isSelected = index == selectedItemIndexState.value,
            modifier = Modifier
                .width(60.dp)
                .aspectRatio(0.65f)
                .clickable(
                    onClick = ProductQuickBasketDifferentColorAction(
                        index = index,
                        onDifferentColorClick = onDifferentColorClick,
                        quickBasketAdditionItems = quickBasketAdditionItems,
                        selectedItemIndexDelegate = selectedItemIndexState,
                        selectedSizeIndexDelegate = selectedSizeIndexState,
                    ),
                )
        )
    }
}
