/*
 * Wraps the delete call in sendRequest and maps each emitted NetworkResult. Loading and error
 * states pass straight through. The local removal and the reload run only for a success, and the
 * success then goes on with its original data.
 */
package mobi.ixlato.network.v2.data.repository.usecase

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse
import mobi.ixlato.network.v2.data.service.FavoriteService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class DeleteFromFavoriteUseCase @Inject constructor(
    private val favoriteService: FavoriteService,
    private val clientPreferences: ClientPreferences,
    private val updateFavoriteUseCase: UpdateFavoriteUseCase,
    private val localDataSource: LocalDataSource
) {

    /**
     * Removes the product from the default favourite list (ID 0). On success it leaves the local
     * list at once and the list is then reloaded from the server.
     */
    operator fun invoke(productID: Int): Flow<NetworkResult<Any>> = sendRequest {
        favoriteService.deleteFavoriteItem(
            token = clientPreferences.requestToken,
            productID = productID,
            productListID = 0
        )
    }.map {
        // An error is rebuilt from its message alone.
        when (it) {
            is NetworkResult.OnError -> NetworkResult.OnError(it.message)

            NetworkResult.OnLoading -> NetworkResult.OnLoading
            is NetworkResult.OnSuccess -> {
                // The local entry is matched by product ID; the other field is null because only
                // the ID identifies the item to delete.
                localDataSource.deleteFavoriteItem(FavoriteResponse(productID, null))
                updateFavoriteUseCase()
                NetworkResult.OnSuccess(it.data)
            }
        }
    }
}
