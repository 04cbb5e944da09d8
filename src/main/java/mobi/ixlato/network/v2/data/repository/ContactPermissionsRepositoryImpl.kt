/*
 * Connects the contact-permission operations to UserService. Each method passes its service call
 * to sendRequest as a lambda and returns the resulting Flow of NetworkResult. Because the request
 * token from ClientPreferences is read inside that lambda, it is taken when sendRequest runs the
 * block, not when the method is called. No state is kept between calls.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.request.contactpermission.ContactPermissionRequestModel
import mobi.ixlato.network.v2.data.model.response.contactpermission.ContactPermissionOtpInfoResponseModel
import mobi.ixlato.network.v2.data.model.response.contactpermission.ContactPermissionResponseModel
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class ContactPermissionsRepositoryImpl @Inject constructor(
    private val clientPreferences: ClientPreferences,
    private val userService: UserService
) : ContactPermissionsRepository {

    override suspend fun getContactPermissions(): Flow<NetworkResult<ContactPermissionResponseModel>> {
        return sendRequest {
            userService.getContactPermissions(token = clientPreferences.requestToken)
        }
    }

    override suspend fun updateContactPermissions(contactPermissionRequestModel: ContactPermissionRequestModel): Flow<NetworkResult<ContactPermissionOtpInfoResponseModel>> {
        return sendRequest {
            // This calls the UserService overload that also takes the request model, so the reply
            // is typed as OTP info rather than the permission list.
            userService.getContactPermissions(
                contactPermissionRequestModel = contactPermissionRequestModel,
                token = clientPreferences.requestToken
            )
        }
    }

    override suspend fun saveContactPermissions(token: String): Flow<NetworkResult<Boolean>> {
        // The caller's token is sent in the body under the key "token". The stored request token
        // is passed to the service separately.
        val body = mapOf("token" to token)
        return sendRequest {
            userService.saveContactPermissions(
                token = clientPreferences.requestToken,
                body = body
            )
        }
    }
}
