/*
 * Implements the recommendation contract by wrapping each ProductRecommendationService call in
 * sendRequest and passing the stored request token from ClientPreferences as the first argument.
 * Both methods read the token inside the request block each time, rather than capturing it when
 * the repository is created.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.request.productrecommendation.CartShareRequestModel
import mobi.ixlato.network.v2.data.model.request.productrecommendation.ProductRecommendationRequestModel
import mobi.ixlato.network.v2.data.model.response.productrecommendation.ProductRecommendationResponseModel
import mobi.ixlato.network.v2.data.service.ProductRecommendationService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest
import javax.inject.Inject

class ProductRecommendationRepositoryImpl @Inject constructor(
    private val service: ProductRecommendationService,
    private val clientPreferences: ClientPreferences
) : ProductRecommendationRepository {

    /**
     * The request model is forwarded as is, with no checks or identity fallback here, unlike the
     * product list calls.
     */
    override suspend fun createProductRecommendation(productRecommendationItems: ProductRecommendationRequestModel): Flow<NetworkResult<ProductRecommendationResponseModel>> =
        sendRequest {
            service.createProductRecommendation(
                clientPreferences.requestToken,
                productRecommendationItems
            )
        }

    override suspend fun cartShare(
        cartShareRequest: CartShareRequestModel,
    ): Flow<NetworkResult<Boolean>> = sendRequest {
        service.cartShare(
            clientPreferences.requestToken,
            cartShareRequest
        )
    }
}
