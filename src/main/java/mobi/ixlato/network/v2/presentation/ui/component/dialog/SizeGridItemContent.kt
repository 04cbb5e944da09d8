/*
 * Renders one size cell of a lazy grid with NwSizeItemWithBorder, showing its selection state, its
 * out-of-stock state and a low-stock count. Clicks go through a remembered SizeSelectAction that
 * reports this cell's index.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.Locale
import mobi.ixlato.network.v2.presentation.productdetail.model.SizeUiModel
import mobi.ixlato.network.v2.presentation.sizereminder.component.NwSizeItemWithBorder

class SizeGridItemContent(
    private val items: List<Any>,
    private val selectedSizeIndex: Int,
    private val onSelectSize: (Int, Boolean) -> Unit,
) {
    @Composable
    operator fun invoke(gridItemScope: LazyGridItemScope, index: Int) {
        // The cast throws ClassCastException if the grid items are not productdetail SizeUiModel
        // instances.
        val size = items[index] as SizeUiModel
        val sizeText = size.sizeText.uppercase(Locale.ROOT)
        val isSelected = selectedSizeIndex == index
        val isOutOfStock = !size.isStockAvailable
        // A count is shown only for quantities 1 to 3: a quantity of 2 shows 2, while 0 or 5 show
        // none.
        val quantityWarn = if (size.quantity in 1..3) size.quantity else null
        NwSizeItemWithBorder(
            sizeText = sizeText,
            isSelected = isSelected,
            isOutOfStockItem = isOutOfStock,
            lowStockCount = quantityWarn,
            isAlarmBellEnabled = true,
            onItemClick = remember(onSelectSize, index, size) {
                SizeSelectAction(onSelectSize, index, size)
            },
        )
    }
}
