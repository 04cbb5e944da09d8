/*
 * Click handler that sends the current product's id to onRelatedProductClick and does nothing
 * while productDetailModel is null.
 */
package mobi.ixlato.network.v2.presentation.productdetail

class ProductDetailRelatedProductClick(
  private val productUiState: ProductDetailUiState,
  private val onRelatedProductClick: (productId: Int) -> Unit
) : () -> Unit {

  override fun invoke() {
    productUiState.productDetailModel?.let { state ->
      onRelatedProductClick(state.id)
    }
  }

}
