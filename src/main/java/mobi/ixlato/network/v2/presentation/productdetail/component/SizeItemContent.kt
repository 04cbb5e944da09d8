/*
 * Takes a size list, a selected index and a selection callback, and returns a composable grid-item
 * lambda that draws NwSizeItemWithBorder for the item at each index.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import mobi.ixlato.network.v2.presentation.productdetail.model.SizeUiModel
import mobi.ixlato.network.v2.presentation.sizereminder.component.NwSizeItemWithBorder

private val SizeItemContent ={
        items: List<SizeUiModel>,
        selectedSizeIndex: Int,
        onSelectSize: (Int, SizeUiModel) -> Unit
    -> @Composable { scope: LazyGridItemScope, i: Int ->
        items[i].let { item ->
            NwSizeItemWithBorder(
                item.sizeText,
                selectedSizeIndex == i,
                !item.isStockAvailable,
                // Only low stock counts are shown
                if (item.quantity in 1..3) item.quantity else null,
                true,
                { onSelectSize(i, item) }
            )
        }
    }
}
