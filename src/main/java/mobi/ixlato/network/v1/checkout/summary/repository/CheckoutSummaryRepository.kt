/*
 * Loads the current basket for checkout and reports the outcome through a LiveData of Result. It
 * posts Loading right away, then either Success with the response body or Error. The request
 * carries the stored basket token and an optional pick-up location id, and it runs asynchronously
 * through the REST controller's basket factory.
 */
package mobi.ixlato.network.v1.checkout.summary.repository

import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.Basket
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.Response

class CheckoutSummaryRepository {


    fun getBasket(
        data: MutableLiveData<Result<BaseResponseModel<Basket>>>,
        pickUpLocationId: Int?
    ) {
        // setValue must run on the main thread, so getBasket has to be called from there.
        data.value=Result.Loading
        RestControllerFactory.getInstance().basketFactory.getBasket(
            Utils.getBasketToken(),pickUpLocationId
        ).enqueue(object : NetworkCallback<BaseResponseModel<Basket>>() {
            override fun onResponse(
                call: Call<BaseResponseModel<Basket>>,
                response: Response<BaseResponseModel<Basket>>
            ) {
                if (response.isSuccessful && response.body()!=null){
                    data.value = Result.Success(response.body()!!)
                }else{
                    // Error status codes and empty bodies both go through the same onFailure path,
                    // so the caller gets a single Error form that carries the HTTP message.
                    this.onFailure(call, Throwable (response.message()))
                }
            }

            override fun onFailure(call: Call<BaseResponseModel<Basket>>, t: Throwable) {
                super.onFailure(call, t)
                // The Error wraps a new response marked unsuccessful, holding the throwable's
                // message (blank when that message is null) together with the code -1.
                data.value=Result.Error(BaseResponseModel<Basket>().apply {
                    this.setMessage(t.message?:"")
                    this.setSuccess(false)
                },-1)
            }

        })

    }
}
