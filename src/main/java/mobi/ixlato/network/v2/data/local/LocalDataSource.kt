/*
 * Declares the local store for the cart badge count, login status, favorites, the
 * unread-notification flag and the imf and oms switches. Reads return Flows to collect, while
 * writes are split between non-suspending setters and suspend functions, the latter covering every
 * favorites change.
 */
package mobi.ixlato.network.v2.data.local

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse

interface LocalDataSource {
    /**
     * Refreshes the stored login status from the saved user. In LocalDataSourceImpl this runs
     * asynchronously, so a status collected right after may still show the old value.
     */
    fun init()
    fun updateCartBadge(count: Int)
    fun getCartBadge(): Flow<Int>
    fun updateUserLoginStatus(isLogin: Boolean)
    fun getUserLoginStatus(): Flow<Boolean>
    suspend fun setFavoriteList(favoriteList: List<FavoriteResponse>)
    suspend fun addFavoriteItem(favoriteItem: FavoriteResponse)
    suspend fun deleteFavoriteItem(favoriteItem: FavoriteResponse)
    fun getFavoriteList(): Flow<List<FavoriteResponse>>
    fun getFavoriteBadgeCount(): Flow<Int>
    suspend fun clearFavoriteList()
    fun updateNotificationStatus(hasNotification: Boolean)
    fun hasUnReadNotification(): Flow<Boolean>
    fun setImfEnabled(imfEnabled: Boolean)
    fun getImfEnabled(): Flow<Boolean>
    fun setOmsEnabled(omsEnabled: Boolean)
    fun getOmsEnabled(): Flow<Boolean>
}
