/*
 * Reads and resets profile state for the signed-in or guest user, mostly from ClientPreferences,
 * which holds the stored user. Guest tokens come through the sendRequest wrapper, and OTP checks
 * and unread-notification state are passed straight through from their data sources. Logout reset
 * is split into two parts. Preference fields change at once on the caller's thread, while local
 * data source updates run later on the IO dispatcher.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse
import mobi.ixlato.network.v2.data.repository.datasource.OtpCheckDataSource
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest
import mobi.ixlato.network.v2.di.AppDispatchers
import mobi.ixlato.network.v2.di.Dispatcher

class ProfileRepositoryImpl @Inject constructor(
    private val userService: UserService,
    private val clientPreferences: ClientPreferences,
    private val otpCheckDataSource: OtpCheckDataSource,
    private val localDataSource: LocalDataSource,
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher
) : ProfileRepository {

    /**
     * The service call is wrapped by sendRequest, so callers collect a Flow of NetworkResult
     * instead of handling the raw response.
     */
    override suspend fun getGuestToken(): Flow<NetworkResult<String>> = sendRequest {
        userService.getGuestToken()
    }

    override fun getUserName(): String {
        // Falls back to an empty string when no user is stored, so callers never get null here.
        return clientPreferences.user?.fullName ?: ""
    }

    override fun getEmail(): String? {
        return clientPreferences.user?.email
    }

    /**
     * The given token becomes the guest basket token, so later requests that fall back to it use
     * this guest identity.
     */
    override fun configureLocalAfterLogout(token: String) {
        clientPreferences.user = null
        clientPreferences.isLoginRegisterVisible = true
        clientPreferences.guestBasketToken = token
        clientPreferences.mainRegisterPopupCounter = 0
        clientPreferences.favoriteList = null
        // A new scope is launched and not kept, so the method returns before the badge, favorites
        // and login status are written, and this job cannot be cancelled from here.
        CoroutineScope(ioDispatcher).launch {
            localDataSource.updateCartBadge(0)
            localDataSource.setFavoriteList(emptyList())
            localDataSource.updateUserLoginStatus(false)
        }
    }

    override fun mailAndSmsOtpCheck(): Flow<MailAndSmsOtpCheckResponse?> = otpCheckDataSource.mailAndSmsOtpCheck()
    /**
     * @return true when the inbox is enabled in the client preferences and the stored user
     * has a non-null, non-zero MDMID; false otherwise.
     */
    override fun isPushInboxActive(): Boolean =
        clientPreferences.isInboxEnabled && clientPreferences.user?.mdmid.takeUnless { it == 0 } != null

    /**
     * Login state comes only from whether a user object is stored, not from the login status kept
     * in LocalDataSource.
     */
    override fun isUserLoggedIn(): Boolean = clientPreferences.user != null

    override fun hasUnReadNotification(): Flow<Boolean> = localDataSource.hasUnReadNotification()
}
