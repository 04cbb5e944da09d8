/*
 * Builds the lazy-list rows for the related products in the current UI state, one row per product.
 * Each row's callbacks become view-model events or an activity launch. A size tap selects the only
 * size at once, opens the size-selection bottom sheet, or unselects the product, depending on
 * whether a size is already chosen. A reminder tap starts the size reminder activity through the
 * given launcher. Row clicks are turned off whenever the bottom sheet state reports a shown sheet.
 */
package mobi.ixlato.network.v2.presentation.shopthelook

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.shopthelook.component.NwShopTheLookItem
import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeUiModel
import mobi.ixlato.network.v2.presentation.shopthelook.model.toOptionList
import mobi.ixlato.network.v2.presentation.sizereminder.SizeReminderActivity
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType

/**
 * Implements Function1 so an instance can be passed directly as a LazyListScope content block.
 * Both UI and sheet state are read through State objects when the rows are built, not captured as
 * plain values.
 */
internal class ShopTheLookRelatedProductsItems(
    private val uiState: State<ShopTheLookUiState>,
    private val viewModel: ShopTheLookViewModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
    private val onItemImageClick: (Int) -> Unit,
    private val bottomSheetState: State<ShopTheLookBottomSheetState>,
) : Function1<LazyListScope, Unit> {
    /**
     * The reminder callback passes the product id, the single-size flag, the external code and
     * only the out-of-stock sizes as extras. It launches through launcher, so the result goes to
     * whoever registered that launcher. Image taps send the view-item event before calling
     * onItemImageClick.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Each product is keyed by its id, which lets row state follow a product when the list
        // changes. Compose lazy lists reject duplicate keys, so ids in relatedProductsData must be
        // unique.
        lazyColumn.items(uiState.value.relatedProductsData, key = { it.id }) { it ->
            NwShopTheLookItem(
                uiModelItem = it,
                onSelectSizeCLick = { selected ->
                    if (it.selectedSize == null) {
                        // With no size chosen yet, a single-size product is selected at once with
                        // its first size, so sizeList must hold at least one entry.
                        if (it.isSingleSize) {
                            viewModel.updateState(
                                ShopTheLookUiEvent.SelectProduct(
                                    it.id,
                                    it.sizeList[0].sizeId
                                )
                            )
                        } else if (!it.isSingleSize) {
                            // A multi-size product instead opens the size-selection sheet with
                            // nothing preselected. The sheet's link is the item's sizeTableLink
                            // appended to a fixed base.
                            viewModel.updateState(
                                ShopTheLookUiEvent.UpdateBottomSheetType(
                                    BottomSheetType.SIZE_SELECTION, BottomSheetVisibilityType.SHOW,
                                    SizeBottomSheetContentModel(
                                        id = it.id,
                                        sizeList = it.sizeList,
                                        selectedSize = null,
                                        sizeTableWebViewLink = "https://www.store.example/mobile2/" + it.sizeTableLink,
                                        externalSystemCode = it.externalSystemCode
                                    )
                                )
                            )
                        }
                    } else {
                        // Once a size is chosen, a true flag from the row removes the product from
                        // the selection. A false flag reopens the sheet with the current size
                        // preselected.
                        if (selected) {
                            viewModel.updateState(ShopTheLookUiEvent.UnSelectProduct(it.id))
                        } else {

                            viewModel.updateState(
                                ShopTheLookUiEvent.UpdateBottomSheetType(
                                    BottomSheetType.SIZE_SELECTION, BottomSheetVisibilityType.SHOW,
                                    SizeBottomSheetContentModel(
                                        id = it.id,
                                        sizeList = it.sizeList,
                                        selectedSize = it.selectedSize,
                                        sizeTableWebViewLink = "https://www.store.example/mobile2/" + it.sizeTableLink,
                                        externalSystemCode = it.externalSystemCode
                                    )
                                )
                            )
                        }
                    }

                },
                onSetReminderClick = {
                    // Opens the size reminder with the out-of-stock sizes
                    val productId: Int = it.id
                    val noStockSizeList: MutableList<SizeUiModel> = mutableListOf()

                    it.sizeList.forEach { sizeModel ->
                        if (sizeModel.isOutOfStock) noStockSizeList.add(sizeModel)
                    }

                    val sizeReminderIntent = Intent(context, SizeReminderActivity::class.java)
                    sizeReminderIntent.putParcelableArrayListExtra(
                        "NO_STOCK_SIZE_LIST",
                        noStockSizeList.toOptionList()
                    )
                    sizeReminderIntent.putExtra(
                        "PRODUCT_ID",
                        productId
                    )
                    sizeReminderIntent.putExtra(
                        "IS_SINGLE_ITEM",
                        it.isSingleSize
                    )
                    sizeReminderIntent.putExtra(
                        "EXTERNAL_SYSTEM_CODE",
                        it.externalSystemCode
                    )
                    launcher.launch(sizeReminderIntent)
                },
                onImageClick = {
                    viewModel.updateState(ShopTheLookUiEvent.SendFirebaseViewItemEvent(it.id))
                    onItemImageClick(it.id)
                },
                modifier = Modifier
                    .height(144.dp)
                    .fillMaxWidth(),
                isClickEnabled = bottomSheetState.value.currentSheetVisibility != BottomSheetVisibilityType.SHOW
            )
        }
    }
}
