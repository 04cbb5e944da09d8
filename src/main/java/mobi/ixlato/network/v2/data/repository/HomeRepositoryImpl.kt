/*
 * Serves the home screen's data. The main-page request goes to ContentService through sendRequest
 * with the stored request token. Visibility flags, animation settings and the header logo are read
 * from or written to ClientPreferences. Unread-notification state comes as a Flow from
 * LocalDataSource. Nothing is cached here, and each getter reads preferences when it is called.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v1.utils.remoteconfig.HeaderIconProvider
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.model.response.home.MainPageResponse
import mobi.ixlato.network.v2.data.service.ContentService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class HomeRepositoryImpl @Inject constructor(
    private val contentService: ContentService,
    private val clientPreferences: ClientPreferences,
    private val localDataSource: LocalDataSource,
) : HomeRepository {
    override fun getBanners(): Flow<NetworkResult<MainPageResponse>> {
        return sendRequest {
            // The token is read inside the block, so it takes whatever value ClientPreferences
            // holds when sendRequest runs the block, not when getBanners is called.
            contentService.getMainPageV2(token = clientPreferences.requestToken)
        }
    }

    override fun isLoginRegisterVisible(): Boolean {
        return clientPreferences.isLoginRegisterVisible
    }

    override fun setIsLoginRegisterVisible(isVisible: Boolean) {
        clientPreferences.isLoginRegisterVisible = isVisible
    }

    override fun isPushInboxVisible(): Boolean {
        // This is true only when the inbox flag is on and a stored user has a non-null MDM id. For
        // example, flag on with mdmid 42 ends true, mdmid 0 ends false below, and no user ends
        // false.
        val isInbox = clientPreferences.isInboxEnabled && clientPreferences.user != null && clientPreferences.user?.mdmid != null
        if (isInbox) {
            // A user with an MDM id of 0 has no inbox
            val mdmid = clientPreferences.user?.mdmid
            if (mdmid == 0) {
                return false
            }
            return true
        } else {
            return false
        }
    }

    override fun isLoginUser(): Boolean {
        return clientPreferences.user != null
    }


    override fun hasUnReadNotification(): Flow<Boolean> {
        return localDataSource.hasUnReadNotification()
    }

    override fun isHomePageAnimationEnabled(): Boolean {
        return clientPreferences.homepageAnimationEnabledNew
    }

    override fun getHomePageAnimationMode(): String {
        return clientPreferences.homePageAnimationMode
    }

    override fun getHeaderIcon(): Int {
        return HeaderIconProvider.provideHeaderIcon(clientPreferences.headerLogoNew)
    }

}
