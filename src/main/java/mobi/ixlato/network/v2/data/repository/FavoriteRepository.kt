/*
 * Data contract for favorites: paged listing, adding and removing products in favorite lists,
 * moving items to the cart, badge counts and analytics events.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow

import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteItemModel
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface FavoriteRepository {

    fun sendPageViewEvent()

    /**
     * This is paged by page number and yields FavoriteItemModel entries, while getFavList yields
     * FavoriteResponse entries for the same kind of page.
     */
    fun getFavoriteProductList(page: Int): Flow<NetworkResult<List<FavoriteItemModel>>>

    fun deleteFavoriteItem(productID: Int): Flow<NetworkResult<Any>>

    fun addProductToFavoriteList(productID: Int, productListID: Int): Flow<NetworkResult<Any>>

    fun deleteProductFromFavoriteList(productID: Int, productListID: Int): Flow<NetworkResult<Any>>

    /**
     * All three arguments are nullable strings, quantity included.
     */
    fun addItemToCart(
        variantId: String?,
        quantity: String?,
        source: String?
    ): Flow<NetworkResult<Any>>

    suspend fun getFavoriteBadge()

    /**
     * This emits Int?, so null is a possible badge state separate from zero.
     */
    val cartBadge: Flow<Int?>

    fun getFavList(page: Int): Flow<NetworkResult<List<FavoriteResponse>>>

    fun sendDeleteProductFromFavoriteEvent(fromAddToCart: Boolean, favoriteItem: FavoriteItemModel)

    fun getUser(): User?
}
