/*
 * Opens a quick add-to-basket bottom sheet for the product list. A generic sheet model is cast to
 * the quick-basket model, its item list is handed to a paged sheet content, and the opening page
 * is the item whose productId matches initialProductId. Each user action (detail, add to basket,
 * different colour) goes back to the caller together with the original sheet model, so the caller
 * gets the model along with the index or variant values. As with the other dialogs, the caller's
 * MutableState controls visibility.
 */
package mobi.ixlato.network.v2.presentation.productlist.component.dialog

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import mobi.ixlato.network.v2.presentation.productlist.BottomSheetContentModel
import mobi.ixlato.network.v2.presentation.productlist.QuickBasketSheetContentModel
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.ProductQuickBasketAdditionBottomSheetContent

/**
 * The lint suppression covers reading screenHeightDp from LocalConfiguration, which is used only
 * to cap the sheet's height.
 */
@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun QuickAddToCartDialog(
    state: MutableState<Boolean>,
    onDismiss: () -> Unit,
    sheetContent : BottomSheetContentModel,
    onClickDetail: (QuickBasketSheetContentModel, Int) -> Unit,
    onAddToBasketClick: (QuickBasketSheetContentModel, Int, Int) -> Unit,
    onDifferentColorClick: (QuickBasketSheetContentModel, Int) -> Unit
) {
    // The sheet content is capped at 75% of the screen height, so an 800 dp tall screen allows at
    // most 600 dp.
    val configuration = LocalConfiguration.current
    // Precondition: sheetContent must be a QuickBasketSheetContentModel, because this cast throws
    // ClassCastException for any other BottomSheetContentModel subtype.
    val content = sheetContent as QuickBasketSheetContentModel
    // Each inner callback puts sheetContent in front of the values the content reports. For add to
    // basket, the variant id comes before the index.
    NwBottomSheetDialog(
        state = state,
        onDismiss = { onDismiss() },
        content = {
            val quickAddItems = content.quickAddItems
            // Page of the product the sheet was opened for, -1 if not in the list
            val initPage = content.quickAddItems.indexOfFirst { it.productId == content.initialProductId }

            ProductQuickBasketAdditionBottomSheetContent(
                quickBasketProducts = quickAddItems,
                onClickDetail = { onClickDetail(sheetContent, it) },
                onAddToBasketClick = { varientId, index -> onAddToBasketClick(sheetContent, varientId, index) },
                onDifferentColorClick = { onDifferentColorClick(sheetContent, it) },
                initPage = initPage,
                modifier =  Modifier
                    .fillMaxWidth()
                    .heightIn(max = (configuration.screenHeightDp * 0.75).dp)
            )
        },
    )
}
