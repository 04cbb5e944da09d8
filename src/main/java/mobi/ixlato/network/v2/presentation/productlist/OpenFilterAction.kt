/*
 * Opens the product filter screen through a Compose activity-result launcher, prefilled from the
 * view model's current category, price range and filter ids. The filters picked there come back to
 * the callback registered with that launcher.
 */
package mobi.ixlato.network.v2.presentation.productlist

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import mobi.ixlato.network.v1.productfilter.FlProductFilterActivity

class OpenFilterAction(
    private val context: Context,
    private val productListViewModel: ProductListViewModel,
    private val filterActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(context, FlProductFilterActivity::class.java)
        intent.putExtra("categoryId", productListViewModel.vmCategoryId)
        // Min and max prices are sent only when the price was changed by the user, while the
        // isPriceModified flag itself is always sent below.
        if (productListViewModel.vmIsPriceModified) {
            intent.putExtra("minPrice", productListViewModel.vmDlMinPrice)
            intent.putExtra("maxPrice", productListViewModel.vmDlMaxPrice)
        }
        intent.putExtra("priceRange", productListViewModel.vmDlPriceRange)
        intent.putExtra("filterIdsString", productListViewModel.vmDlFilterIds)
        intent.putExtra("isPriceModified", productListViewModel.vmIsPriceModified)
        filterActivityLauncher.launch(intent)
    }
}
