/*
 * Reacts to an add-to-favorite result: success sends wishlist analytics and an event, an error
 * opens the error bottom sheet, and loading or other states do nothing. Unlike the add-to-cart
 * path, the loading flag is never touched.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.util.BottomSheetType

internal suspend fun handleAddToFavoriteResult(viewModel: ProductDetailViewModel, result: NetworkResult<*>) {
    when (result) {
        NetworkResult.OnLoading -> Unit
        is NetworkResult.OnSuccess -> {
            viewModel.sendProductDetailAnalytics("add_to_wishlist")
            MiveTraManager.createEvent("AddFavorite")
        }
        is NetworkResult.OnError -> {
            // The error sheet gets a fixed payload with no server message.
            viewModel._bottomSheetDialogState.update {
                it.copy(
                    bottomSheetType = BottomSheetType.ERROR,
                    bottomSheetData = ProductDetailErrorOnFavoriteAdd
                )
            }
        }
        else -> Unit
    }
}
