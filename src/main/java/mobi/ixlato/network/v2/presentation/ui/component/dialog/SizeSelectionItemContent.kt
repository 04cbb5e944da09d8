/*
 * Renders one row of a lazy size list. The item at index is cast to the shop-the-look SizeUiModel
 * and drawn by NwSizeText at 40dp high and full width, with its size text, a derived stock count
 * and its selection state. An inset divider follows each row. The row is clickable only while the
 * size is in stock, using a SizeItemSelectAction built from onItemSelected. NwSizeText also
 * receives a SizeOutOfStockClickAction built from onOutOfStockClick.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.NwSizeText

class SizeSelectionItemContent(
    private val items: List<Any>,
    private val selectedItemId: Int?,
    private val onItemSelected: (Boolean?, SizeUiModel?) -> Unit,
    private val onOutOfStockClick: (SizeUiModel?) -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        val sizeUiModel: SizeUiModel = items[index] as SizeUiModel
        val sizeText = sizeUiModel.size
        // Selection is matched by sizeId rather than by index, so a null selectedItemId leaves
        // every row unselected.
        val isSelected = sizeUiModel.sizeId == selectedItemId
        val isOutOfStock = sizeUiModel.isOutOfStock
        // Out of stock shows 0; an unknown quantity (0 while in stock) is treated as unlimited
        val stock: Int = if (isOutOfStock) {
            0
        } else if (sizeUiModel.stockQuantity == 0) {
            Int.MAX_VALUE
        } else {
            sizeUiModel.stockQuantity
        }

        NwSizeText(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .clickable(
                    enabled = !sizeUiModel.isOutOfStock,
                    onClick = remember(onItemSelected, sizeUiModel) {
                        SizeItemSelectAction(onItemSelected, sizeUiModel)
                    }
                ),
            sizeText = sizeText, stockCount = stock, isSelected = isSelected,
            onOutOfStockClick = remember(onOutOfStockClick, sizeUiModel) {
                SizeOutOfStockClickAction(onOutOfStockClick, sizeUiModel)
            },
        )

        // The divider is drawn after every row, including the last, and is inset 15dp at the start
        // and 20dp at the end.
        NwDivider(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 20.dp))
    }
}
