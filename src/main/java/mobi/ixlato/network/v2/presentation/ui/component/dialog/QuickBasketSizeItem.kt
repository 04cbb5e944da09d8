/*
 * Draws one size cell in a lazy grid, showing its text and stock flag, selected when its index
 * equals the shared selected-size state; a tap writes that index into the state.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import mobi.ixlato.network.v2.presentation.productlist.model.QuickAddSizeItemUiModel
import mobi.ixlato.network.v2.presentation.sizereminder.component.NwSizeItemWithBorder

class QuickBasketSizeItem(
    private val items: List<QuickAddSizeItemUiModel>,
    private val selectedSizeIndexState: MutableState<Int>,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]

        NwSizeItemWithBorder(
            sizeText = item.sizeText,
            isSelected = selectedSizeIndexState.value == index,
            isOutOfStockItem = item.isOutOfStock,
            onItemClick = remember(index) {
                // Remembered per index, so the same action object is kept across recompositions of
                // this cell.
                QuickBasketSizeSelectAction(index = index, selectedSizeIndexState = selectedSizeIndexState)
            },
        )
    }
}
