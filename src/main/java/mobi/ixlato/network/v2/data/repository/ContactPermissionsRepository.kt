/*
 * Declares reading, updating and saving contact permissions. Each operation suspends and returns a
 * flow of a possibly null NetworkResult.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.request.contactpermission.ContactPermissionRequestModel
import mobi.ixlato.network.v2.data.model.response.contactpermission.ContactPermissionOtpInfoResponseModel
import mobi.ixlato.network.v2.data.model.response.contactpermission.ContactPermissionResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface ContactPermissionsRepository {

    suspend fun getContactPermissions(): Flow<NetworkResult<ContactPermissionResponseModel?>?>

    /**
     * An update answers with OTP info rather than with the permissions themselves.
     */
    suspend fun updateContactPermissions( contactPermissionRequestModel: ContactPermissionRequestModel): Flow<NetworkResult<ContactPermissionOtpInfoResponseModel?>?>

    /**
     * Saving takes only a token string and yields a nullable Boolean.
     */
    suspend fun saveContactPermissions(token: String): Flow<NetworkResult<Boolean?>?>

}
