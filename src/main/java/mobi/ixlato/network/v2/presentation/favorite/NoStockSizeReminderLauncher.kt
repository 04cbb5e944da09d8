package mobi.ixlato.network.v2.presentation.favorite

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeUiModel
import mobi.ixlato.network.v2.presentation.shopthelook.model.toOptionList
import mobi.ixlato.network.v2.presentation.sizereminder.SizeReminderActivity

/**
 * Handler that launches [SizeReminderActivity] in multiple-selection mode.
 *
 * Only sizes flagged with [SizeUiModel.isOutOfStock] are forwarded to the reminder screen.
 * Before launching, the dialog is hidden and [FavoritesViewModel.setLauncherStarted] is called.
 *
 * @property viewModel Owner of the flow.
 * @property noStockLauncher Activity result launcher used to start the reminder screen.
 * @property context Used to build the [SizeReminderActivity] intent.
 */
internal class NoStockSizeReminderLauncher(
    private val viewModel: FavoritesViewModel,
    private val noStockLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context
) : (SizeUiState, Int) -> Unit {
    /**
     * Hides the dialog and marks the launcher as started before launching, so neither step waits
     * on the reminder screen.
     */
    override fun invoke(state: SizeUiState, selectedStockId: Int) {
        viewModel.hideDialog()
        viewModel.setLauncherStarted()
        // Only out-of-stock sizes are forwarded. If there are none, an empty list is still sent.
        val notShownSizes = state.sizeList.filter { it.isOutOfStock }
        // Declared as ArrayList because putParcelableArrayListExtra accepts only an ArrayList.
        val notShownSizeOptions: ArrayList<Option> =
            notShownSizes.toOptionList()
        noStockLauncher.launch(
            Intent(context, SizeReminderActivity::class.java).apply {
                putParcelableArrayListExtra(
                    "NO_STOCK_SIZE_LIST",
                    notShownSizeOptions
                )
                putExtra("PRODUCT_ID", state.productId)
                // False selects multiple-selection mode.
                putExtra("IS_SINGLE_ITEM", false)
                // Uses the caller's stock ID, not state.selectedSize.
                putExtra("SELECTED_SIZE_ID", selectedStockId)
                // This value may be null.
                putExtra("EXTERNAL_SYSTEM_CODE", state.externalSystemCode)
            }
        )
    }
}
