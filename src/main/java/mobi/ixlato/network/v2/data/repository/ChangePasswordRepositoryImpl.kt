/*
 * Changes the stored user's password. Inside the sendRequest block it reads the user's guid from
 * ClientPreferences and passes it with both passwords to UserService.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.data.util.network.sendRequest

class ChangePasswordRepositoryImpl @Inject constructor(
    private val userService: UserService,
    private val clientPreferences: ClientPreferences
) : ChangePasswordRepository {
    override suspend fun requestChangePassword(
        oldPassword: String,
        newPassword: String
    ) = sendRequest {
        // The guid is read from ClientPreferences on every call, not stored in the repository.
        val guid = clientPreferences.user.guid
        userService.changePasswordService(guid, oldPassword, newPassword)
    }
}
