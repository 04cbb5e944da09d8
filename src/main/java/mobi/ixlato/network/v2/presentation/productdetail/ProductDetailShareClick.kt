/*
 * Click handler that passes the current product's share URL to onShareClick and does nothing while
 * productDetailModel is null.
 */
package mobi.ixlato.network.v2.presentation.productdetail

class ProductDetailShareClick(
  private val productUiState: ProductDetailUiState,
  private val onShareClick: (shareUrl: String) -> Unit
) : () -> Unit {

  override fun invoke() {
    productUiState.productDetailModel?.let { state ->

      onShareClick(
        state.shareUrl!!
      )

    }
  }

}
