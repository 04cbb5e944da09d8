/*
 * Click handler for the favourite toggle that receives the new flag. It acts only when
 * productDetailModel is present; with no model it does nothing. It passes the flag, product id and
 * selected variant id to onFavoriteClick, then logs a wishlist event with the product's details.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import android.content.Context
import androidx.compose.runtime.MutableState
import mobi.ixlato.network.v1.utils.FacebookAppEventsLogger

class ProductDetailFavoriteClick(
  private val productUiState: ProductDetailUiState,
  private val onFavoriteClick: (isFavorite: Boolean, productId: Int?, variantId: Int?) -> Unit,
  private val context: Context,
  private val selectedSizeIndex: MutableState<Int>
) : (Boolean) -> Unit {

  override fun invoke(isFavorite: Boolean) {
    productUiState.productDetailModel?.let { state ->

      onFavoriteClick(
        isFavorite,
        state.id,
        if (selectedSizeIndex.value != -1) {
          // selectedSizeIndex is a position in sizeUiData, so an index of 2 sends the third size's
          // variantId.
          state.sizeUiData[selectedSizeIndex.value].variantId
        } else {
          // An index of -1 means no size is selected, so no variant id is sent.
          null
        }
      )

      // The event is logged after the callback. The colour is the name of the first selected
      // colour, or null if none is selected.
      FacebookAppEventsLogger.logWishList(
        context = context,
        externalSystemCode = state.externalSystemCode,
        color = state.colors.firstOrNull { it.isSelected }?.colorName,
        brand = state.brand,
        firstPrice = state.firstPrice,
        displayName = state.title,
        good = state.detailInfoData?.goodType,
      )
    }
  }

}
