/*
 * Contract for sending product recommendations and sharing a cart, each a suspend call returning a
 * Flow of NetworkResult with the server reply.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.request.productrecommendation.CartShareRequestModel
import mobi.ixlato.network.v2.data.model.request.productrecommendation.ProductRecommendationRequestModel
import mobi.ixlato.network.v2.data.model.response.productrecommendation.ProductRecommendationResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface ProductRecommendationRepository {
    suspend fun createProductRecommendation(productRecommendationItems: ProductRecommendationRequestModel): Flow<NetworkResult<ProductRecommendationResponseModel>>
    /**
     * Cart sharing yields only a Boolean in the result, with no response model.
     */
    suspend fun cartShare(
        cartShareRequest: CartShareRequestModel,
    ): Flow<NetworkResult<Boolean>>
}
