/*
 * Screen states of a password reset: Init, then Loading, then ResetPassword with the raw response,
 * or Error with a possibly null message.
 */
package mobi.ixlato.network.createpassword

import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Response

sealed class CreateNewPasswordState {
    object Init : CreateNewPasswordState()
    object Loading : CreateNewPasswordState()
    data class ResetPassword(val result: Response<BaseResponseModel<*>>) : CreateNewPasswordState()
    data class Error(val error: String?) : CreateNewPasswordState()
}
