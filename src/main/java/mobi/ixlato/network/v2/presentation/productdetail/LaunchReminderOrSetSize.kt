/*
 * Handler for a size row that takes an index and a reminder flag, and either opens the size
 * reminder or stores the index as the selected size.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import mobi.ixlato.network.v2.presentation.productdetail.model.ProductUiModel

@Stable
internal class LaunchReminderOrSetSize(
    val launchSizeReminder: (Boolean, Int) -> Unit,
    val product: ProductUiModel,
    val sizeIndexState: MutableState<Int>,
) : (Int, Boolean) -> Unit {
    override fun invoke(index: Int, showReminder: Boolean) {
        // When showReminder is true, the selection stays unchanged, and the reminder receives the
        // product's single-size flag and the tapped index.
        if (showReminder)
            launchSizeReminder(product.isSingleSize, index)
        else sizeIndexState.value = index
    }
}
