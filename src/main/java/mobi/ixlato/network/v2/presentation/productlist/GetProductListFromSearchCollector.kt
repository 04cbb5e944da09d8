/*
 * Passes each product list network result from a search to the view model. The view model zips the
 * result with favorite data and then applies the zipped result to UI state through
 * updateUiStateUsingZipResult.
 */
package mobi.ixlato.network.v2.presentation.productlist

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v2.data.model.response.productlist.ProductListResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class GetProductListFromSearchCollector(
    private val viewModel: ProductListViewModel,
    private val isClearRequired: Boolean
) : FlowCollector<NetworkResult<ProductListResponseModel>> {

    /**
     * The same isClearRequired value, fixed at construction, goes with every emission.
     */
    override suspend fun emit(result: NetworkResult<ProductListResponseModel>) {
        viewModel.updateUiStateUsingZipResult(
            zipResponse = viewModel.zipFavoriteAndProductListResult(
                plResponse = result,
                isClearRequired = isClearRequired,
            )
        )
    }
}
