/*
 * Draws the product detail bottom sheet body. The class only keeps the sheet state, UI state and
 * callbacks so it can hand them on. Content first draws a small grey handle bar, but only while
 * isHideTitleAndBrand is false. It then builds ProductDetailContent from the same values and calls
 * it inside a BoxWithConstraints.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.BottomSheetState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray

/**
 * selectedSizeIndex and isNetPointsExpanded are passed on as the same MutableState objects, so
 * writes made through them reach whoever created them.
 */
class ProductDetailBottomSheetContent(
  private val isHideTitleAndBrand: State<Boolean>,
  private val bottomSheetState: BottomSheetState,
  private val productUiState: ProductDetailUiState,
  private val onSizeTableClick: (sizeUrl: String) -> Unit,
  private val selectedSizeIndex: MutableState<Int>,
  private val onSelectNewColor: (newId: Int) -> Unit,
  private val coroutineScope: CoroutineScope,
  private val launchSizeReminder: (sizeReminderState: Boolean, variantId: Int) -> Unit,
  private val onAddToBasketClick: (variantId: Int) -> Unit,
  private val isNetPointsExpanded: MutableState<Boolean>,
  private val onNetPointsClick: (baseUrl: String) -> Unit,
  private val onGotoWhichStoreIn: (id: Int) -> Unit,
  private val onGotoNewProductDetail: (id: Int) -> Unit,
) {

  /**
   * Content is an extension on ColumnScope so that the handle can use the column's align to centre
   * itself.
   */
  @Composable
  fun ColumnScope.Content() {

    // Reading .value here makes Content recompose when the flag changes, so the handle appears and
    // disappears with the title and brand.
    if (!isHideTitleAndBrand.value) {
      // The handle is a 35dp wide, 3dp thick bar, centred horizontally with 8dp above it.
      Divider(
        modifier = Modifier
          .width(35.dp)
          .align(Alignment.CenterHorizontally)
          .padding(top = 8.dp),
        color = secondaryGray,
        thickness = 3.dp
      )
    }

    // The constructed ProductDetailContent is invoked with this box's scope as its argument.
    BoxWithConstraints {

      // Arguments are positional, so their order must match the parameter order of
      // ProductDetailContent.
      ProductDetailContent(
        bottomSheetState,
        productUiState,
        onSizeTableClick,
        isHideTitleAndBrand,
        selectedSizeIndex,
        onSelectNewColor,
        coroutineScope,
        launchSizeReminder,
        onAddToBasketClick,
        isNetPointsExpanded,
        onNetPointsClick,
        onGotoWhichStoreIn,
        onGotoNewProductDetail
      )(this)
    }
  }

}
