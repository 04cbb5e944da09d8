/*
 * Turns a deeplink redirect network result into product list state: loading sets the isLoading
 * flag, error and success clear it, and a successful result that carries data is forwarded as a
 * DeeplinkRedirect event through the view model.
 */
package mobi.ixlato.network.v2.presentation.productlist

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.data.repository.DeeplinkRedirectType
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.main.MainUiAction

internal class DeeplinkUrlHandler(private val viewModel: ProductListViewModel) {
    fun handle(result: NetworkResult<DeeplinkRedirectType>) {
        when (result) {
            is NetworkResult.OnError -> viewModel._uiStateProductList.update { it.copy(isLoading = false) }
            NetworkResult.OnLoading -> viewModel._uiStateProductList.update { it.copy(isLoading = true) }
            is NetworkResult.OnSuccess -> {
                viewModel._uiStateProductList.update { it.copy(isLoading = false) }
                // A success with null data only clears loading and sends no event.
                result.data?.let {
                    viewModel.sendEvent(MainUiAction.DeeplinkRedirect(type = it))
                }
            }
        }
    }
}
