/*
 * Declares password recovery operations: sending a recovery request, fetching a guest token,
 * reading the stored email and resetting local state after logout.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.request.forgotpasword.RecoverPasswordRequestModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface RecoverPasswordRepository {
    suspend fun requestRecoverPassword(recoverPasswordRequestModel: RecoverPasswordRequestModel): Flow<NetworkResult<Any>>
    suspend fun getGuestToken(): Flow<NetworkResult<String>>
    fun getEmail(): String?
    fun configureLocalAfterLogout(token: String)
}
