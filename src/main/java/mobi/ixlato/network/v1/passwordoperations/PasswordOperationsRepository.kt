/*
 * Sends the password change through the shared REST controller and reports progress into a
 * LiveData that the caller owns. It sets Loading at once, then sets Error or ChangePassword when
 * the asynchronous call finishes.
 */
package mobi.ixlato.network.v1.passwordoperations

import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Response

class PasswordOperationsRepository {
    fun changePassword(
        token: String,
        oldPassword: String,
        newPassword: String,
        state: MutableLiveData<ChangePasswordState>
    ) {
        // State is written with setValue, so this method must be called on the main thread.
        state.value = ChangePasswordState.Loading
        RestControllerFactory.getInstance().userFactory.changePasswordService(
            token, oldPassword, newPassword
        ).enqueue(object : NetworkCallback<BaseResponseModel<*>>() {
            override fun onResponse(
                call: Call<BaseResponseModel<*>>,
                response: Response<BaseResponseModel<*>>
            ) {
                // Success needs a non-null body whose isSuccess is true. A body with isSuccess
                // false gives Error with that body's message, and a missing body gives
                // Error(null).
                state.value = if (response.body()?.isSuccess != true || response.body() == null)
                    ChangePasswordState.Error(response.body()?.message)
                else
                    ChangePasswordState.ChangePassword(response)
            }

            override fun onFailure(call: Call<BaseResponseModel<*>>, t: Throwable) {
                // The base class's failure handling runs before the state becomes Error.
                super.onFailure(call, t)
                state.value = ChangePasswordState.Error(t.message)
            }
        })
    }
}
