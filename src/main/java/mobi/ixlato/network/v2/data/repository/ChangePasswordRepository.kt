/*
 * Declares a password change that takes the old and new passwords and suspends before returning a
 * result flow.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface ChangePasswordRepository {
    suspend fun requestChangePassword(
        oldPassword: String,
        newPassword: String,
    ): Flow<NetworkResult<Any>>
}
