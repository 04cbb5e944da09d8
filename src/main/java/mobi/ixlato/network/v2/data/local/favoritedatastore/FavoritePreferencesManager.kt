/*
 * Contract for locally stored favorites: two observable streams, the list and its size for a
 * badge, plus suspend operations that add, remove, replace or empty it.
 */
package mobi.ixlato.network.v2.data.local.favoritedatastore

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse

interface FavoritePreferencesManager {

    val favoriteBadgeCount: Flow<Int>
    val favoriteList: Flow<List<FavoriteResponse>>

    suspend fun addFavoriteItem(favoriteItem: FavoriteResponse)
    suspend fun deleteFavoriteItem(favoriteItem: FavoriteResponse)
    suspend fun setFavoriteList(favoriteList: List<FavoriteResponse>)
    suspend fun clearFavoriteList()
}
