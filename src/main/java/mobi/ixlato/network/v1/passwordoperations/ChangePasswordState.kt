/*
 * Models a password change as a series of states: Init before any request, Loading while it runs,
 * then either the response or an error message.
 */
package mobi.ixlato.network.v1.passwordoperations

import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Response

sealed class ChangePasswordState {
    object Init : ChangePasswordState()
    object Loading : ChangePasswordState()
    data class ChangePassword(val result: Response<BaseResponseModel<*>>) : ChangePasswordState()
    data class Error(val error: String?) : ChangePasswordState()
}
