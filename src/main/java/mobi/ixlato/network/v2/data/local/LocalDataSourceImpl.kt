/*
 * Implements LocalDataSource by forwarding each call. Cart badge, login, notification and the imf
 * and oms flags go to PreferencesManager, favorites go to FavoritePreferencesManager, and only
 * init reads ClientPreferences. Each non-suspend setter starts a new coroutine on the injected IO
 * dispatcher and returns at once, so callers can neither await the write nor see it fail.
 * Favorites writes suspend and finish before returning. Getters hand back the managers' Flows
 * directly, with no caching in this class.
 */
package mobi.ixlato.network.v2.data.local

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.local.favoritedatastore.FavoritePreferencesManager
import mobi.ixlato.network.v2.data.local.manager.PreferencesManager
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse
import mobi.ixlato.network.v2.di.AppDispatchers
import mobi.ixlato.network.v2.di.Dispatcher

class LocalDataSourceImpl @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val favoritePreferencesManager: FavoritePreferencesManager,
    private val clientPreferences: ClientPreferences,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : LocalDataSource {

    /**
     * Login status is derived rather than passed in: a non-null stored user counts as logged in.
     * The fresh scope is not tied to the caller, so cancelling the caller does not cancel this
     * write.
     */
    override fun init() {
        CoroutineScope(ioDispatcher).launch {
            val isLogin = clientPreferences.getUser() != null
            preferencesManager.updateUserLoginStatus(isLogin)
        }
    }

    /**
     * Two quick calls launch two coroutines whose writes this class does not order, so the final
     * badge may come from either call.
     */
    override fun updateCartBadge(count: Int) {
        CoroutineScope(ioDispatcher).launch {
            preferencesManager.updateCartBadge(count)
        }
    }

    override fun getCartBadge(): Flow<Int> = preferencesManager.cartBadge

    override fun updateUserLoginStatus(isLogin: Boolean) {
        CoroutineScope(ioDispatcher).launch {
            preferencesManager.updateUserLoginStatus(isLogin)
        }
    }

    override fun getUserLoginStatus(): Flow<Boolean> = preferencesManager.userLoginStatus

    /**
     * Suspends until the favorites manager finishes, unlike the badge and flag setters.
     */
    override suspend fun setFavoriteList(favoriteList: List<FavoriteResponse>) {
        favoritePreferencesManager.setFavoriteList(favoriteList)
    }

    override suspend fun addFavoriteItem(favoriteItem: FavoriteResponse) {
        favoritePreferencesManager.addFavoriteItem(favoriteItem)
    }

    override suspend fun deleteFavoriteItem(favoriteItem: FavoriteResponse) {
        favoritePreferencesManager.deleteFavoriteItem(favoriteItem)
    }

    override fun getFavoriteList(): Flow<List<FavoriteResponse>> {
        return favoritePreferencesManager.favoriteList
    }

    /**
     * The count comes as its own Flow from the favorites manager and is not computed here from
     * getFavoriteList.
     */
    override fun getFavoriteBadgeCount(): Flow<Int> {
        return favoritePreferencesManager.favoriteBadgeCount
    }

    override suspend fun clearFavoriteList() {
        favoritePreferencesManager.clearFavoriteList()
    }

    override fun updateNotificationStatus(hasNotification: Boolean) {
        CoroutineScope(ioDispatcher).launch {
            preferencesManager.updateNotificationStatus(hasNotification)
        }
    }

    override fun hasUnReadNotification(): Flow<Boolean> {
        return preferencesManager.hasUnReadNotification()
    }

    override fun setImfEnabled(imfEnabled: Boolean) {
        CoroutineScope(ioDispatcher).launch {
            preferencesManager.updateImfEnabled(imfEnabled)
        }
    }

    override fun getImfEnabled(): Flow<Boolean> {
        return preferencesManager.imfEnabled
    }

    /**
     * As with setImfEnabled, getOmsEnabled collectors see the new value only after the launched
     * write completes.
     */
    override fun setOmsEnabled(omsEnabled: Boolean) {
        CoroutineScope(ioDispatcher).launch {
            preferencesManager.updateOmsEnabled(omsEnabled)
        }
    }

    override fun getOmsEnabled(): Flow<Boolean> {
        return preferencesManager.omsEnabled
    }
}
