/*
 * Sends a password-reset request and reports its progress through a LiveData that the caller owns.
 * Loading is set first. Then ResetPassword is set on a successful body, or Error is set with the
 * server's or the exception's message.
 */
package mobi.ixlato.network.createpassword

import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.ResetPasswordRequest
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Response

class CreateNewPasswordRepository {

    fun resetPassword(passwordRefreshToken: String,
                      password: String,
                      confirmPassword: String,
                      state: MutableLiveData<CreateNewPasswordState>) {
        // The value is assigned directly, so LiveData requires this call to run on the main
        // thread.
        state.value = CreateNewPasswordState.Loading
        RestControllerFactory.getInstance().getUserFactory()
            .resetPassword(ResetPasswordRequest(passwordRefreshToken, password, confirmPassword))
            .enqueue(object : NetworkCallback<BaseResponseModel<*>>() {

                override fun onResponse(
                    call: Call<BaseResponseModel<*>>,
                    response: Response<BaseResponseModel<*>>
                ) {
                    // A response counts as success only when a body exists and its isSuccess is
                    // true. An HTTP error or a missing body gives Error with a null message.
                    if (response.body()?.isSuccess == true && response.body() != null)
                        state.value = CreateNewPasswordState.ResetPassword(response)
                    else
                        state.value = CreateNewPasswordState.Error(response.body()?.message)
                }

                override fun onFailure(call: Call<BaseResponseModel<*>>, t: Throwable) {
                    // The base NetworkCallback's onFailure runs before the state changes. The
                    // throwable's message may be null.
                    super.onFailure(call, t)
                    state.value = CreateNewPasswordState.Error(t.message)
                }
            })
    }
}
