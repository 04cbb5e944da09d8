/*
 * Add-to-basket handler for the size list that adds the chosen size's variant without dismissing
 * anything.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import mobi.ixlato.network.v2.presentation.productdetail.model.ProductUiModel

@Stable
internal class AddToBasketFromSizes(

    val onAddToBasketClick: (Int) -> Unit,
    val product: ProductUiModel,
    val sizeIndexState: MutableState<Int>,

    ) : () -> Unit {

    override fun invoke() {
        // A single-size product always uses entry 0, so an unset index of -1 never reaches the
        // lookup.
        val index = if (product.isSingleSize) 0 else sizeIndexState.value
        onAddToBasketClick(product.sizeUiData[index].variantId)
    }

}
