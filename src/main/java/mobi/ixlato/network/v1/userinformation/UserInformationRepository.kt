/*
 * Runs the user-profile network calls and reports progress into a LiveData the caller owns. Each
 * method first sets Loading, then enqueues an asynchronous Retrofit call from
 * RestControllerFactory's user factory, and the callback later replaces Loading with a result
 * state or an Error. The state is written through value rather than postValue, so each method must
 * be called on the main thread. Retrofit on Android delivers callbacks there by default.
 */
package mobi.ixlato.network.v1.userinformation

import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.Education
import mobi.ixlato.network.v1.model.UserInfoModel
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Response

class UserInformationRepository {

    fun getUserInfo(token: String?, state: MutableLiveData<UserInformationState>) {
        state.value = (UserInformationState.Loading)
        RestControllerFactory.getInstance().getUserFactory().getUserInfo(token).enqueue(object :NetworkCallback<BaseResponseModel<UserInfoModel>>(){
            override fun onResponse(
                call: Call<BaseResponseModel<UserInfoModel>>,
                response: Response<BaseResponseModel<UserInfoModel>>
            ) {
                // Success needs HTTP 2xx, a body, isSuccess true and a non-null result. For
                // example, a 200 with isSuccess false becomes an Error with the server message. A
                // 500 has no parsed body, so its Error message is null.
                if (response.isSuccessful && response.body()!=null && response.body()?.isSuccess == true && response.body()?.result!=null){
                    state.value = (response.body()!!.result?.let { UserInformationState.GetUserInformation(it) })
                }else{
                    state.value = (UserInformationState.Error(response.body()?.message))
                }
            }
            override fun onFailure(call: Call<BaseResponseModel<UserInfoModel>>, t: Throwable) {
                // The base NetworkCallback handling runs before the transport error's message,
                // possibly null, becomes the Error.
                super.onFailure(call, t)
                state.value = (UserInformationState.Error(t.message))
            }
        })
    }

    fun updateUserInformation(token: String?, request: UpdateUserInfoRequest, state: MutableLiveData<UserInformationState>) {
        state.value = (UserInformationState.Loading)
        RestControllerFactory.getInstance().getUserFactory().updateUserInfo(token,request).enqueue(object :NetworkCallback<BaseResponseModel<*>>(){
            override fun onResponse(call: Call<BaseResponseModel<*>>, response: Response<BaseResponseModel<*>>) {
                // Unlike the other two calls, no result is required, because only the server
                // message is passed on in UpdateUserInfo.
                if (response.isSuccessful && response.body()!=null && response.body()?.isSuccess == true){
                    state.value = (UserInformationState.UpdateUserInfo(response.body()!!.message))
                }else{
                    state.value = (UserInformationState.Error(response.body()?.message))
                }
            }
            override fun onFailure(call: Call<BaseResponseModel<*>>, t: Throwable) {
                super.onFailure(call, t)
                state.value = (UserInformationState.Error(t.message))
            }
        })
    }

    /**
     * Takes no token, so the job list is fetched without a user session value.
     */
    fun getJobList(state: MutableLiveData<UserInformationState>) {
        state.value = (UserInformationState.Loading)
        RestControllerFactory.getInstance().getUserFactory().getJobList().enqueue(object :NetworkCallback<BaseResponseModel<List<Education>>>(){
            override fun onResponse(
                call: Call<BaseResponseModel<List<Education>>>,
                response: Response<BaseResponseModel<List<Education>>>
            ) {
                // Only a null result is rejected, so an empty job list still reaches GetJobList as
                // a success.
                if (response.isSuccessful && response.body()!=null && response.body()?.isSuccess == true && response.body()?.result!=null){
                    state.value = (response.body()!!.result?.let { UserInformationState.GetJobList(it) })
                }else{
                    state.value = (UserInformationState.Error(response.body()?.message))
                }
            }
            override fun onFailure(call: Call<BaseResponseModel<List<Education>>>, t: Throwable) {
                super.onFailure(call, t)
                state.value = (UserInformationState.Error(t.message))
            }
        })
    }
}
