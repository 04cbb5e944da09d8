/*
 * Contract for small app settings exposed as flows: login status, cart badge count, the omsEnabled
 * and imfEnabled flags, and unread notifications, each with a suspend setter.
 */
package mobi.ixlato.network.v2.data.local.manager

import kotlinx.coroutines.flow.Flow

interface PreferencesManager {
    val userLoginStatus: Flow<Boolean>
    val cartBadge: Flow<Int>
    val omsEnabled: Flow<Boolean>
    val imfEnabled: Flow<Boolean>

    fun hasUnReadNotification(): Flow<Boolean>

    suspend fun updateUserLoginStatus(isLogin: Boolean)
    suspend fun updateCartBadge(count: Int)
    suspend fun updateOmsEnabled(omsEnabled: Boolean)
    suspend fun updateImfEnabled(imfEnabled: Boolean)
    suspend fun updateNotificationStatus(hasNotification: Boolean)
}
