/*
 * Turns each state of the which-store-in lookup into UI on the product detail screen. While
 * loading it shows a loading indicator, and on error it shows a toast with the error message. On
 * success it either opens an info sheet when no store has the product, or navigates to the store
 * list for productId. As an extension on the activity, it uses that activity's own loading, toast
 * and string helpers.
 */
package mobi.ixlato.network.v1.productdetail.view

import mobi.ixlato.network.R
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.whichstorein.WhichStoreInResponseModel
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NWSheetInfoDialog
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

internal suspend fun FlProductDetailActivity.handleWhichStoreInResult(
    productId: Int,
    result: Result<BaseResponseModel<List<WhichStoreInResponseModel>?>>
) {
    // Loading leaves the indicator showing until a later Success or Error result hides it.
    when (result) {
        is Result.Loading -> {
            showLoadingIndicator()
        }

        is Result.Success -> {
            hideLoadingIndicator()
            // When the response reports isSuccess as false, the indicator is hidden but nothing
            // else is shown to the user.
            if (result.value.isSuccess) {
                // No store has the product: show an info sheet instead of the store list
                if (result.value.result.isNullOrEmpty()) {
                    ComposableDialogManager.show(this@handleWhichStoreInResult) {
                        NWSheetInfoDialog(getString(R.string.which_store_in),
                            R.drawable.clothing_hanger,
                            getString(R.string.size_out),
                            getString(R.string.product_out_of_store_stock),
                            {
                                // The sheet's dismiss action closes it through the same manager
                                // that opened it.
                                ComposableDialogManager.hide()
                            })
                    }
                } else {
                    NavigationHelper.getInstance().startWhichStoreInActivity(this, productId)
                }
            }
        }

        is Result.Error -> {
            hideLoadingIndicator()
            showToast(result.value.message)
        }
    }
}
