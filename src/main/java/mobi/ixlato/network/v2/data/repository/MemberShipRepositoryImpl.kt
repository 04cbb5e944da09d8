/*
 * Wraps the membership calls of UserService (login, registration, OTP create and verify,
 * registration completion, phone and e-mail saves, MDM e-mail) as flows of NetworkResult for
 * callers to collect. Every call except login passes clientPreferences.requestToken to the
 * service. Most methods hand a lambda to sendRequest. Register and otpVerify instead build their
 * own flow that emits OnLoading first and then either OnSuccess with the whole response or
 * OnError, running that work on Dispatchers.IO.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.request.register.OtpCreateRequestModel
import mobi.ixlato.network.v2.data.model.request.register.OtpVerifyRequestModel
import mobi.ixlato.network.v2.data.model.request.register.RegisterCompleteRequestModel
import mobi.ixlato.network.v2.data.model.request.register.RegisterRequestModel
import mobi.ixlato.network.v2.data.model.response.register.OtpCreateResponseModel
import mobi.ixlato.network.v2.data.model.response.register.RegisterCompleteResponseModel
import mobi.ixlato.network.v2.data.model.response.register.RegisterResponseModel
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class MemberShipRepositoryImpl @Inject constructor(
    private val userService: UserService,
    private val clientPreferences: ClientPreferences
) : MemberShipRepository {
    /**
     * The request may be null and is passed through unchanged; unlike every other call here, no
     * request token is sent.
     */
    override suspend fun loginUser(loginRequest: LoginRequest?): Flow<NetworkResult<Any>> {
        return sendRequest { userService.loginUser(loginRequest) }
    }

    override suspend fun register(registerRequest: RegisterRequestModel): Flow<NetworkResult<BaseResponseModel<RegisterResponseModel>>> {
        // The flow is cold, so the token read and the service call happen only when it is
        // collected, and again on each new collection.
        return flow {
            emit(NetworkResult.OnLoading)
            try {
                val response = userService.register(clientPreferences.requestToken, registerRequest)
                // A response the server marks as unsuccessful still arrives normally, so it is
                // reported as OnError with the response's message instead of OnSuccess.
                if (response.isSuccess)
                    emit(NetworkResult.OnSuccess(response))
                else
                    emit(NetworkResult.OnError(response.message))
            } catch (e: Throwable) {
                // Throwable.message is nullable, so collectors can receive OnError with a null
                // message.
                emit(NetworkResult.OnError(e.message))
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun otpCreate(otpCreateRequest: OtpCreateRequestModel): Flow<NetworkResult<OtpCreateResponseModel>> {
        return sendRequest {  userService.otpCreate( clientPreferences.requestToken, otpCreateRequest) }
    }

    override fun otpVerify(otpVerifyRequest: OtpVerifyRequestModel): Flow<NetworkResult<Any>> {
        // Follows the same loading, success or error sequence as register, but the method is not
        // suspend.
        return flow {
            emit(NetworkResult.OnLoading)
            try {
                val response = userService.otpVerify(clientPreferences.requestToken, otpVerifyRequest)
                if (response.isSuccess)
                    emit(NetworkResult.OnSuccess(response))
                else
                    emit(NetworkResult.OnError(response.message))
            } catch (e: Throwable) {
                emit(NetworkResult.OnError(e.message))
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun registerComplete(guid: String): Flow<NetworkResult<RegisterCompleteResponseModel>> {
        // The service gets a one-key body, so guid "abc" is sent as {"otpGuid": "abc"}.
        val map = mapOf("otpGuid" to guid)
        return sendRequest { userService.registerComplete(clientPreferences.requestToken, map) }
    }

    /**
     * Same call, with the OTP guid and whether the customer master data e-mail is used.
     */
    override fun registerComplete(request: RegisterCompleteRequestModel): Flow<NetworkResult<RegisterCompleteResponseModel>> {
        // Adds the useMdm flag beside the guid, so otpGuid "abc" with useMdm true is sent as
        // {"otpGuid": "abc", "useMdm": true}.
        val map = mapOf("otpGuid" to request.otpGuid, "useMdm" to request.useMdm)
        return sendRequest { userService.registerComplete(clientPreferences.requestToken, map) }
    }

    override fun updateCellPhoneSave(guid: String): Flow<NetworkResult<Any>> {
        // The guid goes to the service as a bare argument rather than wrapped in a map.
        return sendRequest { userService.updateCellPhoneSave(clientPreferences.requestToken, guid) }
    }

    override fun updateEmailSave(guid: String): Flow<NetworkResult<Any>> {
        return sendRequest { userService.updateEmailSave(clientPreferences.requestToken, guid) }
    }

    override fun setUserMdmEmail(guid: String): Flow<NetworkResult<Any>> {
        // Uses the same single-key body shape as the guid-only registerComplete.
        val map = mapOf( "otpGuid" to  guid)
        return sendRequest { userService.setUserMdmEmail(clientPreferences.requestToken, map) }
    }

}
