package mobi.ixlato.network.v1.checkout.delivery

import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Response

/**
 * Enqueues the call and sets the state from the main thread callback: a successful body becomes
 * onResult(body), anything else (server rejection, HTTP error, transport failure) onError(message).
 */
internal fun <R : BaseResponseModel<*>, S> Call<R>.enqueueInto(
    state: MutableLiveData<S>,
    onError: (String?) -> S,
    onResult: (R) -> S
) {
    enqueue(object : NetworkCallback<R>() {
        override fun onResponse(call: Call<R>, response: Response<R>) {
            val body = response.body()
            if (response.isSuccessful && body != null && body.isSuccess) {
                state.value = onResult(body)
            } else {
                onFailure(call, Throwable(body?.message ?: response.message()))
            }
        }

        override fun onFailure(call: Call<R>, t: Throwable) {
            super.onFailure(call, t)
            state.value = onError(t.message)
        }
    })
}
