/*
 * Draws one row of a shared-list size picker: the size text with a stock count, then a divider
 * beneath it. The row is selected when its size id equals selectedItemId. A tap goes through
 * SharedListSizeSelectAction, which reports the row's size id and product id together with uiModel
 * through onItemSelected.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.ItemUiModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.SharedListSizeUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.NwSizeTextSharedList

class SharedListSizeItem(
    private val items: List<SharedListSizeUiModel>,
    private val selectedItemId: Int?,
    private val onItemSelected: (sizeId: Int, productId: Int, item: ItemUiModel) -> Unit,
    private val uiModel: ItemUiModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val model = items[index]
        // An out-of-stock row shows a count of 0 whatever stockQuantity holds, and its click is
        // disabled, so onItemSelected is never called for it. A null selectedItemId leaves every
        // row unselected.
        NwSizeTextSharedList(
            sizeText = model.size,
            stockCount = if (model.isOutOfStock) 0 else model.stockQuantity,
            isSelected = selectedItemId != null && model.sizeId == selectedItemId,
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .clickable(
                    onClick = SharedListSizeSelectAction(
                        onItemSelected = onItemSelected,
                        sizeModel = model,
                        uiModel = uiModel,
                    ),
                    enabled = !model.isOutOfStock,
                ),
        )
        NwDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 20.dp)
        )
    }
}
