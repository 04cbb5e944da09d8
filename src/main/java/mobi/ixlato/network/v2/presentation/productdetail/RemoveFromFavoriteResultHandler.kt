/*
 * Handles the outcome of a remove-favorite request on the product detail screen: success records a
 * "RemoveFavorite" event through MiveTraManager, an error shows an error bottom sheet through the
 * view model's state, and any other result does nothing.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.util.BottomSheetType

internal class RemoveFromFavoriteResultHandler(
    private val viewModel: ProductDetailViewModel
) {
    fun onResult(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                MiveTraManager.createEvent("RemoveFavorite")
            }

            is NetworkResult.OnError -> {
                // The copy call takes its arguments by position, so it replaces the first two
                // state properties and keeps the rest.
                viewModel._bottomSheetDialogState.update {
                    it.copy(
                        BottomSheetType.ERROR,
                        ProductDetailErrorOnFavoriteRemove
                    )
                }
            }

            else -> {}
        }
    }
}
