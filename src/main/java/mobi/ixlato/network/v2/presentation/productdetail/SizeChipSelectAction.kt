/*
 * Handles a tap on a size chip by either opening the size reminder for that index or selecting
 * that size and reporting a product view for it.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import mobi.ixlato.network.v2.presentation.productdetail.model.ProductUiModel
import mobi.ixlato.network.v2.presentation.productdetail.model.SizeUiModel

@Stable
internal class SizeChipSelectAction(
    val launchSizeReminder: (Boolean, Int) -> Unit,
    val onProductView: (SizeUiModel) -> Unit,
    val product: ProductUiModel,
    val sizeIndexState: MutableState<Int>,
) : (Int, Boolean) -> Unit {

    override fun invoke(index: Int, showReminder: Boolean) {
        if (showReminder)
            // The single-size flag passed here is always false.
            launchSizeReminder(false, index)
        else {
            sizeIndexState.value = index
            // This reads back the state just written, so the reported SizeUiModel is the one at
            // index.
            onProductView(product.sizeUiData[sizeIndexState.value])
        }
    }
}
