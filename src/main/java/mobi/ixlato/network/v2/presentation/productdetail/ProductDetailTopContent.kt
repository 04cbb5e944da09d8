/*
 * Draws the top area of the product detail screen. A full-size Box holds the image and video pager
 * with its widgets, and the top bar is laid over it at the top centre. The favourite,
 * related-product and share callbacks are wrapped in handler objects. These handlers read
 * productUiState only when clicked, so they act on the model present at that moment. When no model
 * is loaded, images and badges fall back to empty lists, the related-product flag to false and the
 * title to an empty string.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import com.google.accompanist.pager.PagerState
import mobi.ixlato.network.v2.presentation.productdetail.component.ImagesAndWidgetsAreaView
import mobi.ixlato.network.v2.presentation.ui.component.NwTopBarProductDetail

/**
 * pagerState and size are passed straight to ImagesAndWidgetsAreaView. selectedSizeIndex is used
 * only by the favourite handler to pick a variant.
 */
class ProductDetailTopContent(
  private val productUiState: ProductDetailUiState,
  private val exoPlayer: ExoPlayer,
  private val onImageClick: () -> Unit,
  private val onWisClick: () -> Unit,
  private val pagerState: PagerState,
  private val size: Int,
  private val onBackClick: () -> Unit,
  private val onGotoBasketClick: () -> Unit,
  private val onFavoriteClick: (isFavorite: Boolean, productId: Int?, variantId: Int?) -> Unit,
  private val context: Context,
  private val selectedSizeIndex: MutableState<Int>,
  private val onRelatedProductClick: (productId: Int) -> Unit,
  private val onShareClick: (shareUrl: String) -> Unit,
  private val isHideTitleAndBrand: State<Boolean>,
) {

  @Composable
  fun Content(padding: PaddingValues) {
    // The given padding is applied to the Box itself, so both the pager and the top bar are laid
    // out inside it.
    Box(modifier = Modifier
      .fillMaxSize()
      .padding(padding)) {
      // Arguments before modifier are positional, so their order must match the parameter order of
      // ImagesAndWidgetsAreaView.
      ImagesAndWidgetsAreaView(
        productUiState.isFavorite,
        productUiState.productDetailModel?.images ?: listOf(),
        productUiState.productDetailModel?.videoUrl,
        exoPlayer,
        productUiState.productDetailModel?.badges ?: listOf(),
        productUiState.productDetailModel?.hasRelatedProduct ?: false,
        productUiState.isWisCampaignEnabled,
        productUiState.productDetailModel?.shareUrl,
        16.dp,
        ProductDetailFavoriteClick(
          productUiState,
          onFavoriteClick,
          context,
          selectedSizeIndex
        ),
        ProductDetailRelatedProductClick(
          productUiState,
          onRelatedProductClick
        ),
        onImageClick,
        ProductDetailShareClick(
          productUiState,
          onShareClick
        ),
        onWisClick,
        pagerState,
        Int.MAX_VALUE / 2,
        size,
        modifier = Modifier
          .fillMaxSize()
          .align(Alignment.Center)
      )
      // A Box draws later children above earlier ones, so the top bar is drawn over the images. It
      // receives the hide flag's current value and the model's title.
      NwTopBarProductDetail(
        isHideTitleAndBrand.value,
        productUiState.productDetailModel?.title ?: "",
        basketCount = productUiState.cartItemCount,
        onBackClick = onBackClick,
        onBasketClick = onGotoBasketClick,
        modifier = Modifier.align(Alignment.TopCenter)
      )
    }
  }
}
