/*
 * Add-to-basket click handler that closes the current view with onDismiss, then passes the
 * variantId of the currently selected size to onAddToBasketClick.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import mobi.ixlato.network.v2.presentation.productdetail.model.ProductUiModel

@Stable
internal class AddToBasketAction(
    val onDismiss: () -> Unit,
    val onAddToBasketClick: (Int) -> Unit,
    val product: ProductUiModel,
    val sizeIndexState: MutableState<Int>,
) : () -> Unit {

    override fun invoke() {
        onDismiss()
        // The index is read when clicked and must point into sizeUiData, so it cannot be -1.
        onAddToBasketClick(product.sizeUiData[sizeIndexState.value].variantId)
    }

}
