/*
 * Implements SharedListRepository by wrapping service calls in sendRequest. The one exception is
 * adding a favorite, which is handed to AddToFavoriteUseCase instead.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import mobi.ixlato.network.v2.data.repository.usecase.AddToFavoriteUseCase
import mobi.ixlato.network.v2.data.service.FavoriteService
import mobi.ixlato.network.v2.data.service.ProductRecommendationService
import mobi.ixlato.network.v2.data.util.network.sendRequest

class SharedListRepositoryImpl @Inject constructor(
    private val productRecommendationService: ProductRecommendationService,
    private val favoriteService: FavoriteService,
    private val addToFavoriteUseCase: AddToFavoriteUseCase,
) : SharedListRepository {

    /**
     * The guid is passed straight to the recommendation service, which supplies the shared list.
     */
    override fun getSharedList(guid: String) = sendRequest {
        productRecommendationService.getRecommendedProducts(guid)
    }

    override fun getFavList(token: String) = sendRequest {
        favoriteService.getFavList(token)
    }

    /**
     * Delegates to the use case with the two ids and 0; the token is not passed on.
     */
    override fun addProductToFav(token: String, productID: Int, productListID: Int) =
        addToFavoriteUseCase(productID, productListID, 0)

    override fun removeProductFromFav(
        token: String,
        productID: Int,
        productListID: Int,
    ) = sendRequest {
        // Removal goes through the recommendation service, not FavoriteService, with each value
        // passed by name.
        productRecommendationService
            .removeProductFromFavoriteList(
                token = token,
                productID = productID,
                productListID = productListID,
            )
    }

}
