/*
 * Adds a product to a favorite list through FavoriteService and returns the request as a Flow of
 * NetworkResult. Errors keep only their message, loading passes through, and each success first
 * calls UpdateFavoriteUseCase and then re-emits its data.
 */
package mobi.ixlato.network.v2.data.repository.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.service.FavoriteService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class AddToFavoriteUseCase @Inject constructor(
    private val favoriteService: FavoriteService,
    private val clientPreferences: ClientPreferences,
    private val updateFavoriteUseCase: UpdateFavoriteUseCase
) {

    operator fun invoke(
        productID: Int,
        productListID: Int,
        variantId: Int
    ): Flow<NetworkResult<Any>> = sendRequest {
        // userId comes from a safe call on getUser(), so a missing user sends null instead of
        // throwing. For productEmptyStock, takeIf maps variantId 12 to 12 and maps 0 or -3 to
        // null.
        favoriteService.addProductToFavoriteList(
            userId = clientPreferences.getUser()?.getGUID(),
            productID =  productID,
            productListID = productListID,
            // Only positive variant ids are sent; otherwise null
            productEmptyStock = variantId.takeIf { it > 0 }
        )
    }.map {
        when(it) {
            is NetworkResult.OnError -> NetworkResult.OnError(it.message)

            NetworkResult.OnLoading -> NetworkResult.OnLoading
            is NetworkResult.OnSuccess -> {
                // This runs inside map, so it is called once for every success emission, before
                // that success reaches collectors.
                updateFavoriteUseCase()
                NetworkResult.OnSuccess(it.data)
            }
        }
    }
}
