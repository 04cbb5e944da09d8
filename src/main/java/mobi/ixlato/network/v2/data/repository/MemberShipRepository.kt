/*
 * Declares the membership flows: login, registration, OTP creation and verification, registration
 * completion, and the MDM e-mail and contact update saves. Each one returns a Flow of
 * NetworkResult. Several calls return Any?, so callers learn only whether they succeeded, not a
 * typed body.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.request.register.OtpCreateRequestModel
import mobi.ixlato.network.v2.data.model.request.register.OtpVerifyRequestModel
import mobi.ixlato.network.v2.data.model.request.register.RegisterCompleteRequestModel
import mobi.ixlato.network.v2.data.model.request.register.RegisterRequestModel
import mobi.ixlato.network.v2.data.model.response.register.OtpCreateResponseModel
import mobi.ixlato.network.v2.data.model.response.register.RegisterCompleteResponseModel
import mobi.ixlato.network.v2.data.model.response.register.RegisterResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import retrofit2.http.Body

interface MemberShipRepository {
     suspend fun loginUser(@Body loginRequest: LoginRequest?): Flow<NetworkResult<Any?>>
     suspend fun register(registerRequest: RegisterRequestModel): Flow<NetworkResult<BaseResponseModel<RegisterResponseModel>>>
     fun otpCreate(otpCreateRequest: OtpCreateRequestModel) : Flow<NetworkResult<OtpCreateResponseModel>>
     fun otpVerify(otpVerifyRequest: OtpVerifyRequestModel) : Flow<NetworkResult<Any?>>
     /**
      * Completion has two overloads: one takes only a guid, the other a full
      * RegisterCompleteRequestModel; both give the same response type.
      */
     fun registerComplete(guid: String): Flow<NetworkResult<RegisterCompleteResponseModel>>
     fun registerComplete(request: RegisterCompleteRequestModel): Flow<NetworkResult<RegisterCompleteResponseModel>>

     /**
      * These three calls each take just a guid, which identifies the pending change to apply.
      */
     fun setUserMdmEmail(guid: String): Flow<NetworkResult<Any?>>

     fun updateEmailSave(guid: String): Flow<NetworkResult<Any?>>

     fun updateCellPhoneSave(guid: String): Flow<NetworkResult<Any?>>


}
