/*
 * Declares the shared user-data contract: guest token and customer MDM ID requests, each returned
 * as a Flow of NetworkResult, plus plain getters and setters for the locally stored user, request
 * token, inbox flag and guest token.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v2.data.model.MdmIdResponse
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface MainRepository {

    suspend fun getGuestToken(): Flow<NetworkResult<String>>?
    suspend fun getCustomerMDMID(): Flow<NetworkResult<MdmIdResponse>>?


    fun fetchUserInfoAndUpdateLocal()
    fun getUser(): User?
    fun setUser(user:User?)

    fun getRequestToken(): String?

    fun isInboxEnabled():Boolean

    fun setGuestToken(token: String?)

}
