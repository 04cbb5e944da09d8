/*
 * Contract for profile data: synchronous reads of stored user details and flags, Flow streams for
 * unread notifications and OTP checks, and logout cleanup driven by a token.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface ProfileRepository {
    fun getEmail(): String?
    fun getUserName(): String
    fun hasUnReadNotification(): Flow<Boolean>
    fun isUserLoggedIn(): Boolean
    fun isPushInboxActive(): Boolean
    suspend fun getGuestToken(): Flow<NetworkResult<String>>
    fun configureLocalAfterLogout(token: String)
    fun mailAndSmsOtpCheck(): Flow<MailAndSmsOtpCheckResponse?>
}
