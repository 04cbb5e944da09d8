/*
 * Implements FavoriteRepository by handing each call to a service, use case, local source or
 * analytics manager, with no state of its own beyond the injected collaborators. The current user
 * is read from clientPreferences on every call: its guid goes to the service calls, and the user
 * object goes to the analytics events. The product-list call sends the request token instead.
 * Network work is wrapped by sendRequest into a Flow of NetworkResult. The product-list response
 * is then narrowed to the items of its first list.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteItemModel
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse
import mobi.ixlato.network.v2.data.repository.usecase.AddToCartUseCase
import mobi.ixlato.network.v2.data.repository.usecase.AddToFavoriteUseCase
import mobi.ixlato.network.v2.data.repository.usecase.DeleteFromFavoriteUseCase
import mobi.ixlato.network.v2.data.repository.usecase.UpdateFavoriteUseCase
import mobi.ixlato.network.v2.data.service.FavoriteService
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest
import mobi.ixlato.network.v2.presentation.favorite.mapper.toSizeText
import mobi.ixlato.network.v2.presentation.favorite.util.PAGE_SIZE

class FavoriteRepositoryImpl @Inject constructor(
    private val userService: UserService,
    private val favoriteService: FavoriteService,
    private val clientPreferences: ClientPreferences,
    private val addToFavoriteUseCase: AddToFavoriteUseCase,
    private val deleteFromFavoriteUseCase: DeleteFromFavoriteUseCase,
    private val localDataSource: LocalDataSource,
    private val addToCartUseCase: AddToCartUseCase,
    private val updateFavoriteUseCase: UpdateFavoriteUseCase
) : FavoriteRepository {

    override fun deleteProductFromFavoriteList(
        productID: Int,
        productListID: Int
    ): Flow<NetworkResult<Any>> {

        return sendRequest {
            // If no user is stored, the safe call yields a null guid, and the request is still
            // sent with it.
            userService.deleteProductFromFavoriteList(clientPreferences.getUser()?.guid, productID, productListID)
        }
    }

    override fun addProductToFavoriteList(
        productID: Int,
        productListID: Int
    ): Flow<NetworkResult<Any>> {

        return addToFavoriteUseCase(productID, productListID, 0)
    }

    override fun getFavList(page: Int): Flow<NetworkResult<List<FavoriteResponse>>> {

        // Only page 1 with a stored user reaches the service, so a request for page 2 or later
        // never touches the network. getUser is read here and again inside the request.
        return if (clientPreferences.getUser() != null && page == 1) {
            sendRequest {
                favoriteService.getFavList(
                    clientPreferences.getUser()?.guid
                )
            }
        }
        else{
            // No logged-in user or not the first page: report loading, then an empty error
            flow {
                emit(NetworkResult.OnLoading)
                emit(NetworkResult.OnError(""))
            } .flowOn(Dispatchers.IO)

        }
    }

    override fun getFavoriteProductList(page: Int): Flow<NetworkResult<List<FavoriteItemModel>>> {

        return sendRequest {
            favoriteService.getFavoriteProductList(
                clientPreferences.getRequestToken(),
                page = page,
                itemPerPage = PAGE_SIZE
            )
        }.map {
            // The when covers loading, success and error, so every result is re-wrapped with the
            // narrower list type.
            when (it) {
                is NetworkResult.OnSuccess -> NetworkResult.OnSuccess(
                    it.data?.productList?.getOrNull(
                        0
                    )?.productListItems
                )

                is NetworkResult.OnError -> NetworkResult.OnError(it.message)
                // Loading passes through unchanged, so collectors see the same loading-then-result
                // sequence as the raw request.
                NetworkResult.OnLoading -> NetworkResult.OnLoading
            }
        }
    }

    override fun deleteFavoriteItem(
        productID: Int
    ): Flow<NetworkResult<Any>> {
        return deleteFromFavoriteUseCase(productID)
    }

    override fun addItemToCart(variantId: String?, quantity: String?,source:String?): Flow<NetworkResult<Any>> {
        // The arguments are forwarded unchanged, nulls included.
        return addToCartUseCase(variantId, quantity,source)
    }

    override fun getUser(): User? {
        return clientPreferences.getUser()
    }

    override fun sendPageViewEvent() {
        // The user may be null here when nobody is logged in.
        BigDataManager.pageView("favorites", getUser())
    }

    override fun sendDeleteProductFromFavoriteEvent(
        fromAddToCart: Boolean,
        favoriteItem: FavoriteItemModel
    ) {

        // The MiveTra event is always "RemoveFavorite", even when the item leaves favourites
        // through add-to-cart; only the BigData event name distinguishes the two.
        MiveTraManager.createEvent("RemoveFavorite")
        // The quantity is fixed at 1. When toSizeText returns null, an empty string is sent as the
        // size text.
        BigDataManager.favoriteOperationV2(
            if (fromAddToCart) "addToCartFromFavorites" else "removeFromFavorites",
            null,
            clientPreferences.getUser(),
            1,
            favoriteItem,
            "FAVORITES_OPERATIONS",
            favoriteItem.toSizeText() ?: ""
        )
    }

    override val cartBadge: Flow<Int> get() {
        // This is a getter, so each access calls getCartBadge again rather than reusing one flow.
        return localDataSource.getCartBadge()
    }

    override suspend fun getFavoriteBadge(){
        // The function suspends until the use case finishes and gives the caller nothing back.
        updateFavoriteUseCase.invoke()
    }
}
