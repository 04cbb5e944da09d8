/*
 * Loads the user's address list through the user endpoint and reports progress into a
 * MutableLiveData owned by the caller. It sets Loading first, then either AddressList or Error
 * when the call finishes.
 */
package mobi.ixlato.network.v1.addresses

import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Response

class MyAddressesRepository {

    fun getAddressList(token: String?, state: MutableLiveData<MyAddressesState>) {
        // Setting value directly needs the main thread, so getAddressList must be called from it.
        state.value = (MyAddressesState.Loading)
        RestControllerFactory.getInstance().getUserFactory().getAddressList(token).enqueue(object : NetworkCallback<BaseResponseModel<List<Address>>>() {
            override fun onResponse(
                call: Call<BaseResponseModel<List<Address>>>,
                response: Response<BaseResponseModel<List<Address>>>
            ) {
                // HTTP success alone is not enough: a 2xx response with no body, or with isSuccess
                // not true, is reported as Error.
                if (response.isSuccessful && response.body() != null && response.body()?.isSuccess == true) {
                    // A null result becomes an empty list, so observers never see AddressList
                    // holding null.
                    state.value = (MyAddressesState.AddressList(response.body()!!.result ?: emptyList()))
                } else {
                    // For a non-2xx response body() is null, so the Error carries a null message.
                    state.value = (MyAddressesState.Error(response.body()?.message))
                }
            }

            override fun onFailure(call: Call<BaseResponseModel<List<Address>>>, t: Throwable) {
                super.onFailure(call, t)
                // t.message may be null, which gives an Error with no message.
                state.value = (MyAddressesState.Error(t.message))
            }
        })
    }
}
