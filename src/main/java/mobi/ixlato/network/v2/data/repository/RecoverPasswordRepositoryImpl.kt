/*
 * Sends password recovery requests, fetches guest tokens and resets local state after logout,
 * using ClientPreferences as the store for the current user and guest token. Network calls go
 * through sendRequest and come back as a Flow of NetworkResult.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.model.request.forgotpasword.RecoverPasswordRequestModel
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class RecoverPasswordRepositoryImpl @Inject constructor(
    private val userService: UserService,
    private val clientPreferences: ClientPreferences,
    private val localDataSource: LocalDataSource,
) : RecoverPasswordRepository {
    override suspend fun requestRecoverPassword(recoverPasswordRequestModel: RecoverPasswordRequestModel): Flow<NetworkResult<Any>> {
        return sendRequest {
            // The signed-in user's guid is used when a user is stored; otherwise the guest basket
            // token identifies the caller.
            userService.recoverPasswordService(clientPreferences.user?.guid ?: clientPreferences.guestBasketToken, recoverPasswordRequestModel)
        }

    }

    override suspend fun getGuestToken(): Flow<NetworkResult<String>> = sendRequest {
        userService.getGuestToken()
    }

    override fun getEmail(): String? {
        return clientPreferences.user?.email
    }

    /**
     * Unlike the profile version, this reset leaves the cart badge and local favorite list
     * untouched and does its work on the calling thread.
     */
    override fun configureLocalAfterLogout(token: String) {
        clientPreferences.user = null
        localDataSource.updateUserLoginStatus(false)
        clientPreferences.isLoginRegisterVisible = true
        clientPreferences.guestBasketToken = token
        clientPreferences.mainRegisterPopupCounter = 0
        clientPreferences.favoriteList = null
    }
}
