/*
 * Bottom-sheet content holding quick-add basket items plus a product id and an opened item index,
 * both defaulting to -1.
 */
package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v2.presentation.productlist.model.QuickBasketAddItemUiModel

data class QuickBasketSheetContentModel(
    val quickAddItems: List<QuickBasketAddItemUiModel> = emptyList(),
    val initialProductId: Int = -1,
    val openedItemIndex: Int = -1,
) : BottomSheetContentModel
