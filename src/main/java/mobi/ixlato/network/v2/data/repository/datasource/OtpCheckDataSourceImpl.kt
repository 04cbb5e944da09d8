/*
 * Asks the user service for the mail and SMS OTP state using the stored request token, then
 * decides whether to pass the response on. The flow is cold and runs on the injected IO
 * dispatcher, so each collection makes a fresh call and emits one value.
 */
package mobi.ixlato.network.v2.data.repository.datasource

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.di.AppDispatchers
import mobi.ixlato.network.v2.di.Dispatcher

class OtpCheckDataSourceImpl @Inject constructor(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val userService: UserService,
    private val clientPreferences: ClientPreferences
) : OtpCheckDataSource {

    // Emits the check result only when verification is still pending; null otherwise or on failure
    override fun mailAndSmsOtpCheck(): Flow<MailAndSmsOtpCheckResponse?> {
        return flow {
            var checkResult: MailAndSmsOtpCheckResponse? = null
            try {
                val requestToken = clientPreferences.requestToken
                val response =
                    userService.mailAndSmsOtpCheck(requestToken = requestToken)
                val result = response.result
                if (response.isSuccess && result != null) {
                    // For example, an activated email with a valid phone gives null. An activated
                    // email with an invalid phone, or an email that is not activated whatever the
                    // phone state, gives the result.
                    if (result.isActivatedByEmail) {
                        if (result.isCellPhoneValid) {
                            checkResult = null
                        } else {
                            checkResult = result
                        }
                    } else {
                        checkResult = result
                    }
                } else {
                    checkResult = null
                }
            } catch (e: Exception) {
                checkResult = null
            }
            emit(checkResult)
        }.flowOn(ioDispatcher)
    }
}
