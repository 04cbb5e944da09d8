/*
 * Wraps the gift card endpoints of GiftCartFactory: each method builds a Retrofit call, enqueues
 * it asynchronously and reports the outcome into a MutableLiveData owned by the caller. A non-null
 * body becomes Result.Success, while a null body is routed into the same onFailure handler, so
 * network errors and empty or error responses all end as Result.Error carrying a message.
 */
package mobi.ixlato.network.giftCart.giftCartArea

import android.util.Log
import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.v1.connection.Factories.GiftCartFactory
import mobi.ixlato.network.v1.model.giftCart.GiftCardVerifyOTPRequest
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftCartAreaRepository(private val giftCartFactory: GiftCartFactory) {

    fun checkCustomerGiftCard(token: String, cardNo: String?, _giftCardArea: MutableLiveData<Result<BaseResponseModel<GiftCartVerifyOTPResponseModel>>>) {
        val call: Call<BaseResponseModel<GiftCartVerifyOTPResponseModel>> = giftCartFactory.checkCustomerGiftCard(token, cardNo)

        call.enqueue(object : Callback<BaseResponseModel<GiftCartVerifyOTPResponseModel>> {
            override fun onResponse(call: Call<BaseResponseModel<GiftCartVerifyOTPResponseModel>>, response: Response<BaseResponseModel<GiftCartVerifyOTPResponseModel>>) {
                // Retrofit gives a null body for non-2xx responses, so those are turned into a
                // Throwable holding the HTTP status message and handled as failures.
                response.body()?.let { _giftCardArea.postValue(Result.Success(it)) }
                    ?: onFailure(call, Throwable(response.message()))
            }

            override fun onFailure(call: Call<BaseResponseModel<GiftCartVerifyOTPResponseModel>>, t: Throwable) {
                Log.i("TAG", t.localizedMessage)
                // postValue can be called from any thread; the error wraps a fresh
                // BaseResponseModel whose message is the throwable's message, or an empty string
                // when that is null.
                _giftCardArea.postValue(Result.Error(BaseResponseModel<GiftCartVerifyOTPResponseModel>().apply { message = t.message ?: "" }))
            }
        })
    }


    fun verifyOTP(token: String, CVV: String, _giftCardVerifyOTP: MutableLiveData<Result<BaseResponseModel<GiftCartVerifyOTPResponseModel>>>) {
        // The CVV argument is sent as the Password field of the request body.
        val call: Call<BaseResponseModel<GiftCartVerifyOTPResponseModel>> = giftCartFactory.verifyGiftOTP(token, GiftCardVerifyOTPRequest(Password = CVV))

        call.enqueue(object : Callback<BaseResponseModel<GiftCartVerifyOTPResponseModel>> {
            override fun onResponse(call: Call<BaseResponseModel<GiftCartVerifyOTPResponseModel>>, response: Response<BaseResponseModel<GiftCartVerifyOTPResponseModel>>) {
                response.body()?.let { _giftCardVerifyOTP.postValue(Result.Success(it)) }
                    ?: onFailure(call, Throwable(response.message()))
            }

            override fun onFailure(call: Call<BaseResponseModel<GiftCartVerifyOTPResponseModel>>, t: Throwable) {
                Log.i("TAG", t.localizedMessage)
                _giftCardVerifyOTP.postValue(Result.Error(BaseResponseModel<GiftCartVerifyOTPResponseModel>().apply { message = t.message ?: "" }))
            }
        })
    }
}
