/*
 * Click handler that opens the size reminder for index 0 with the loaded product's single-size
 * flag; productDetailModel must be non-null when it runs.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.runtime.Stable

@Stable
internal class SingleSizeReminderAction(
    val launchSizeReminder: (Boolean, Int) -> Unit,
    val productUiState: ProductDetailUiState,
) : () -> Unit {
    override fun invoke() {
        launchSizeReminder(
            productUiState.productDetailModel!!.isSingleSize,
            0
        )
    }
}
