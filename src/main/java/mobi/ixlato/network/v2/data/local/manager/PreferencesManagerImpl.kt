/*
 * Keeps the badge, flags and login status in one preferences DataStore. Each property maps that
 * store's data Flow to one key, and each update writes the key through a suspending edit, so
 * collectors get a new value after each write. A key that has never been written reads as its
 * fallback: false for the flags and 0 for the badge.
 */
package mobi.ixlato.network.v2.data.local.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mobi.ixlato.network.v1.utils.ClientPreferences

/**
 * DataStore allows only one instance per file in a process, so keep this delegate top-level.
 */
private val Context.appPreferences: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")

/**
 * Keeps the badge, login and feature flags in a preferences DataStore. Until the login status is
 * first written, it follows the user stored in ClientPreferences.
 */
@Singleton
class PreferencesManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clientPreferences: ClientPreferences
) : PreferencesManager {

    // The ClientPreferences check runs only when the DataStore emits, so a user change in
    // ClientPreferences alone does not produce a new value here.
    override val userLoginStatus: Flow<Boolean>
        get() = context.appPreferences.data.map { it[USER_LOGIN_STATUS] ?: (clientPreferences.user != null) }

    // Each access builds a new mapped Flow; a collector gets the current value first and then
    // every change.
    override val cartBadge: Flow<Int>
        get() = context.appPreferences.data.map { it[CART_BADGE] ?: 0 }

    override val omsEnabled: Flow<Boolean>
        get() = context.appPreferences.data.map { it[OMS_ENABLED] ?: false }

    override val imfEnabled: Flow<Boolean>
        get() = context.appPreferences.data.map { it[IMF_ENABLED] ?: false }

    override fun hasUnReadNotification(): Flow<Boolean> =
        context.appPreferences.data.map { it[HAS_NOTIFICATION] ?: false }

    // edit suspends until the value is stored. Once the key exists, the stored value is used
    // instead of the ClientPreferences fallback, even when it is false.
    override suspend fun updateUserLoginStatus(isLogin: Boolean) {
        context.appPreferences.edit { it[USER_LOGIN_STATUS] = isLogin }
    }

    override suspend fun updateCartBadge(count: Int) {
        context.appPreferences.edit { it[CART_BADGE] = count }
    }

    override suspend fun updateOmsEnabled(omsEnabled: Boolean) {
        context.appPreferences.edit { it[OMS_ENABLED] = omsEnabled }
    }

    override suspend fun updateImfEnabled(imfEnabled: Boolean) {
        context.appPreferences.edit { it[IMF_ENABLED] = imfEnabled }
    }

    override suspend fun updateNotificationStatus(hasNotification: Boolean) {
        context.appPreferences.edit { it[HAS_NOTIFICATION] = hasNotification }
    }

    // These names are the identifiers stored on disk; if one is renamed, its old value is no
    // longer read and the getter returns its fallback.
    private companion object {
        val USER_LOGIN_STATUS = booleanPreferencesKey("user_login_status")
        val CART_BADGE = intPreferencesKey("cart_badge")
        val OMS_ENABLED = booleanPreferencesKey("oms_enabled")
        val IMF_ENABLED = booleanPreferencesKey("imf_enabled")
        val HAS_NOTIFICATION = booleanPreferencesKey("has_notification")
    }
}
