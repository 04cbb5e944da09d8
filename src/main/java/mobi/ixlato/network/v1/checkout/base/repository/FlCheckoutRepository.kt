package mobi.ixlato.network.v1.checkout.base.repository

import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.v1.checkout.base.viewmodel.state.CheckoutBaseState
import mobi.ixlato.network.v1.checkout.base.viewmodel.state.CheckoutGarantiPayState
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.GarantiPaySuccessfullyRequest
import mobi.ixlato.network.v1.utils.SingleEvent
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel
import retrofit2.Call
import retrofit2.Response

class FlCheckoutRepository {
    /**
     * Get basket information from network
     *
     * @param state Mutable live data object to update checkout base state
     * @param isUpdateRequest Indicates interacted with basket
     * @param isBasketAmountChanged Indicates amount of basket changed
     * @param pickupLocationId Selected pickup location id for shipping (if is it not pickup id is sent as null)
     */
    fun getBasket(
        state: MutableLiveData<CheckoutBaseState>,
        isUpdateRequest: Boolean,
        isBasketAmountChanged: Boolean,
        pickupLocationId: Int?
    ) {
        // Loading is posted only for update requests. A first load goes straight from the caller's
        // state to BasketData or Error.
        if (isUpdateRequest) state.value = CheckoutBaseState.Loading

        RestControllerFactory.getInstance().basketFactory.getBasket(
            Utils.getBasketToken(), pickupLocationId
        )
            .enqueue(object :
                NetworkCallback<BaseResponseModel<CartResponseModel>>() {
                override fun onResponse(
                    call: Call<BaseResponseModel<CartResponseModel>>,
                    response: Response<BaseResponseModel<CartResponseModel>>
                ) {
                    // A 2xx reply with a null body or a null result is handled as a failure.
                    if (response.isSuccessful && response.body() != null) {
                        response.body()?.result?.let {
                            state.value = CheckoutBaseState.BasketData(
                                it, isUpdateRequest, isBasketAmountChanged
                            )
                            return
                        }
                    }
                    // Failures go through onFailure so Error is set in one place. Its message is
                    // the HTTP status message.
                    onFailure(call, Throwable(response.message()))
                }

                override fun onFailure(call: Call<BaseResponseModel<CartResponseModel>>, t: Throwable) {
                    super.onFailure(call, t)
                    // LiveData.value must be set on the main thread. Retrofit's enqueue callbacks
                    // on Android arrive there.
                    state.value = CheckoutBaseState.Error(t.message)
                }
            })
    }

    /**
     * Garanti bank payment success callback function
     *
     * @param token User access token
     * @param requestModel Garanti request model of success response
     * @param orderId Id of created order (is not order code)
     * @param orderTotal Total (price) of order
     * @param state Mutable live data object to update checkout garanti bank state
     */
    fun garantiPaySuccess(
        token: String,
        requestModel: GarantiPaySuccessfullyRequest,
        orderId: Int,
        orderTotal: String,
        state: MutableLiveData<SingleEvent<CheckoutGarantiPayState>>
    ) {
        // Unlike getBasket, Loading is always posted here before the request.
        state.value = SingleEvent(CheckoutGarantiPayState.Loading)

        RestControllerFactory.getInstance().checkoutFactory.completeGarantiPay(token, requestModel).enqueue(
            object : NetworkCallback<BaseResponseModel<*>>() {
                override fun onResponse(
                    call: Call<BaseResponseModel<*>>,
                    response: Response<BaseResponseModel<*>>
                ) {
                    // Success needs both a 2xx status and isSuccess == true in the body. A missing
                    // body or a false flag counts as an error.
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        // orderId and orderTotal are not sent to the server. They pass through to
                        // GarantiSuccess so observers get them with the order code.
                        state.value = SingleEvent(
                            CheckoutGarantiPayState.GarantiSuccess(
                                requestModel.orderCode, orderId, orderTotal
                            )
                        )
                        return
                    }
                    onFailure(call, Throwable(response.message()))
                }

                override fun onFailure(
                    call: Call<BaseResponseModel<*>>,
                    t: Throwable
                ) {
                    super.onFailure(call, t)
                    state.value = SingleEvent(CheckoutGarantiPayState.Error(t.message))
                }
            }
        )
    }
}
