/*
 * Declares the home screen's data contract: notification state and banners come as flows, while
 * login state, header icon, animation mode and push inbox visibility are synchronous getters, with
 * one setter for login-register visibility.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.home.MainPageResponse
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface HomeRepository {

    fun hasUnReadNotification(): Flow<Boolean>

    fun getBanners(): Flow<NetworkResult<MainPageResponse>>
    fun isLoginUser():Boolean
    fun isLoginRegisterVisible():Boolean
    fun setIsLoginRegisterVisible(isVisible:Boolean)
    fun getHeaderIcon(): Int
    fun getHomePageAnimationMode():String
    fun isPushInboxVisible():Boolean
    fun isHomePageAnimationEnabled():Boolean
}
