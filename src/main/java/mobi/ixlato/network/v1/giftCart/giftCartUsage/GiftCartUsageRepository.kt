/*
 * Sends three gift card calls through Retrofit's enqueue: calculating an amount, using an amount
 * and deleting the card. Each call posts its outcome into a MutableLiveData that the caller owns
 * and passes in. The repository keeps no state between calls. A response with a body becomes
 * Result.Success. A response without a body goes down the same onFailure path as a network error,
 * so every completed call posts exactly one Success or Error.
 */
package mobi.ixlato.network.v1.giftCart.giftCartUsage

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.v1.connection.Factories.GiftCartFactory
import mobi.ixlato.network.v1.model.giftCart.GiftAmountUseRequest
import mobi.ixlato.network.v1.model.giftCart.GiftCardCalculateRequest
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@StabilityInferred(parameters = 0)
class GiftCartUsageRepository(
    private val giftCartFactory: GiftCartFactory
) {
    //Calculate GiftCart
    fun calculateGiftAmount(
        token:String,
        giftCartCalculateRequest: GiftCardCalculateRequest,
        _giftCardCalculate: MutableLiveData<Result<BaseResponseModel<Double>>>,
    ) = giftCartFactory
        .calculateGiftAmount(token,giftCartCalculateRequest)
        .enqueue(object : Callback<BaseResponseModel<Double>> {
            // Runs when the server answers, whatever the HTTP status; Retrofit leaves body() null
            // for non-2xx responses.
            override fun onResponse(
                call: Call<BaseResponseModel<Double>>,
                response: Response<BaseResponseModel<Double>>
            ) {
                // The body is posted as Success without its contents being inspected. With no
                // body, response.message(), the HTTP reason phrase (such as "Not Found" for a
                // 404), becomes the error text.
                response.body()?.let { _giftCardCalculate.postValue(Result.Success(it)) }
                    ?: onFailure(call, Throwable(response.message()))
            }
            // A failed call posts an Error with the failure's message, so the screen's Loading ends.
            override fun onFailure(call: Call<BaseResponseModel<Double>>, t: Throwable) {
                // The Error wraps a newly built BaseResponseModel whose message is t.message, or
                // an empty string when the throwable has none.
                _giftCardCalculate.postValue(Result.Error(BaseResponseModel<Double>().apply { message = t.message ?: "" }))
            }
        })
    //Use GiftCart
    fun useGiftAmount(
        token:String,
        giftAmountUseRequest: GiftAmountUseRequest,
        _giftCardUsed: MutableLiveData<Result<BaseResponseModel<Double>>>,
    ) = giftCartFactory
        .useGiftAmount(token,giftAmountUseRequest)
        .enqueue(object : Callback<BaseResponseModel<Double>> {
            // Follows the same Success-or-Error mapping as calculateGiftAmount, posting into
            // _giftCardUsed.
            override fun onResponse(
                call: Call<BaseResponseModel<Double>>,
                response: Response<BaseResponseModel<Double>>
            ) {
                // A missing body becomes an Error carrying the HTTP reason phrase.
                response.body()?.let { _giftCardUsed.postValue(Result.Success(it)) }
                    ?: onFailure(call, Throwable(response.message()))
            }
            // Network errors and body-less responses both end here.
            override fun onFailure(call: Call<BaseResponseModel<Double>>, t: Throwable) {
                _giftCardUsed.postValue(Result.Error(BaseResponseModel<Double>().apply { message = t.message ?: "" }))
            }
        })

    //Delete GiftCart
    fun deleteGiftCart(
        token:String,
        _deleteGiftCart: MutableLiveData<Result<BaseResponseModel<String>>>,
    ) = giftCartFactory
        .deleteGiftCart(token)
        .enqueue(object : Callback<BaseResponseModel<String>> {
            // Deletion is identified by the token alone; no card number or request body is sent.
            override fun onResponse(
                call: Call<BaseResponseModel<String>>,
                response: Response<BaseResponseModel<String>>
            ) {
                // Success carries the server's BaseResponseModel<String> unchanged.
                response.body()?.let { _deleteGiftCart.postValue(Result.Success(it)) }
                    ?: onFailure(call, Throwable(response.message()))
            }
            override fun onFailure(call: Call<BaseResponseModel<String>>, t: Throwable) {
                // The Error's message falls back to an empty string when the throwable has none.
                _deleteGiftCart.postValue(Result.Error(BaseResponseModel<String>().apply { message = t.message ?: "" }))
            }
        })
}
