/*
 * Passes each product list network result to the view model. The view model combines the result
 * with favorite data through zipFavoriteAndProductListResult and applies the combined result to UI
 * state.
 */
package mobi.ixlato.network.v2.presentation.productlist

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v2.data.model.response.productlist.ProductListResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class GetProductListCollector(
    private val viewModel: ProductListViewModel,
    private val isClearRequired: Boolean
) : FlowCollector<NetworkResult<ProductListResponseModel>> {

    /**
     * The isClearRequired value fixed at construction is forwarded unchanged with every emission.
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
