package mobi.ixlato.network.v1.giftCart.giftActivity

import androidx.lifecycle.MutableLiveData
import android.util.Log
import mobi.ixlato.network.v1.connection.Factories.GiftCartFactory
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftCartRepository(
        private val giftCartFactory: GiftCartFactory
) {
    fun checkCustomerGiftCard(
            token: String,
            cardNo: String?,
            _giftCardArea: MutableLiveData<Result<BaseResponseModel<GiftCartVerifyOTPResponseModel>>>
    ) {
        // The call is asynchronous and its result comes back only through _giftCardArea. postValue
        // works from any thread and delivers on the main thread.
        giftCartFactory.checkCustomerGiftCard(token, cardNo)
                .enqueue(object :
                        Callback<BaseResponseModel<GiftCartVerifyOTPResponseModel>> {
                    override fun onResponse(
                            call: Call<BaseResponseModel<GiftCartVerifyOTPResponseModel>>,
                            response: Response<BaseResponseModel<GiftCartVerifyOTPResponseModel>>
                    ) {
                        // Any received response with a body is posted as Success. The observer tells a
                        // rejected card apart with isSuccess() on the body; one without a body is a failure.
                        response.body()?.let { _giftCardArea.postValue((Result.Success(it))) }
                                ?: onFailure(call, Throwable(response.message()))
                    }

                    override fun onFailure(
                            call: Call<BaseResponseModel<GiftCartVerifyOTPResponseModel>>,
                            t: Throwable
                    ) {
                        // A network failure is posted as an Error with its message, so the screen's
                        // Loading ends.
                        Log.i("TAG", t.localizedMessage)
                        _giftCardArea.postValue(Result.Error(BaseResponseModel<GiftCartVerifyOTPResponseModel>().apply { message = t.message ?: "" }))
                    }
                })
    }
}
