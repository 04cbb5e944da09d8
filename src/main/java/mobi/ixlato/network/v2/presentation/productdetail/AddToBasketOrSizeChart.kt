/*
 * Chooses between adding to the basket and opening the size chart, based on the loaded product and
 * the selected size index.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable

@Stable
internal class AddToBasketOrSizeChart(
    val productUiState: ProductDetailUiState,
    val onAddToBasketClick: (Int) -> Unit,
    val onShowSizeChartSheet: () -> Unit,
    val sizeIndexState: MutableState<Int>,
) : () -> Unit {

    // Without a selected size (-1) the size chart is shown instead of adding to the basket.
    override fun invoke() {
        // While productDetailModel is null, nothing happens, so clicks before the product loads
        // are ignored.
        productUiState.productDetailModel?.run {
            // Single-size products skip the selection check and always add entry 0 of sizeUiData.
            if (this.isSingleSize)
                onAddToBasketClick(this.sizeUiData[0].variantId)
            else if (sizeIndexState.value != -1)
                onAddToBasketClick(this.sizeUiData[sizeIndexState.value].variantId)
            else onShowSizeChartSheet()
        }
    }

}
