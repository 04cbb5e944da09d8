/*
 * Sends cell phone and email changes to UserService. Each call is wrapped in sendRequest, and
 * ClientPreferences supplies the request token. Both methods pass the request model through
 * unchanged, with no checks of their own.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.request.userinfo.UpdateUserCellPhoneReqModel
import mobi.ixlato.network.v2.data.model.request.userinfo.UpdateUserEmailReqModel
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.data.util.network.sendRequest

class UpdateUserRepositoryImpl @Inject constructor(
    private val userService: UserService,
    private val clientPreferences: ClientPreferences
    ) : UpdateUserRepository {

    override suspend fun updateUserCellPhone(requestModel: UpdateUserCellPhoneReqModel) =
        sendRequest {
            // requestToken is read from ClientPreferences each time the request block runs, so it
            // is never cached here.
            userService.updateCellPhone(
                clientPreferences.requestToken,
                requestModel
            )
        }

    override suspend fun updateUserEmail(requestModel: UpdateUserEmailReqModel) =
        sendRequest {
            userService.updateEmail(
                clientPreferences.requestToken,
                requestModel
            )
        }
}
