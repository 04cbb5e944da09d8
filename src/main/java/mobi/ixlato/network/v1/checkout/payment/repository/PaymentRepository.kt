/*
 * Sends the checkout and payment network calls: placing an order, card installment options, the
 * Masterpass amount, Masterpass 3D start and finish, non-3D Masterpass finishing, order-success
 * confirmation and guest-token fetching. Most methods post Loading to the LiveData the caller
 * passes in, then enqueue a Retrofit call from a RestControllerFactory service. In onResponse they
 * unwrap the BaseResponseModel envelope, and an HTTP error, missing body or isSuccess of false is
 * sent to that callback's own onFailure, which posts Error. The class keeps no state of its own,
 * because results reach callers only through the LiveData, lambda or Flow they pass in or get
 * back. Because state.value is LiveData.setValue, which must run on the main thread, callers must
 * start these methods on the main thread.
 */
package mobi.ixlato.network.v1.checkout.payment.repository

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentHelperState
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentState
import mobi.ixlato.network.v1.connection.NetworkCallback
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.CheckoutRequest
import mobi.ixlato.network.v1.model.InitMasterpass3DRequest
import mobi.ixlato.network.v1.model.InitMasterpass3DResponse
import mobi.ixlato.network.v1.model.Installment
import mobi.ixlato.network.v1.model.InstallmentOptionsRequestBody
import mobi.ixlato.network.v1.model.Masterpass3DFinalizeRequest
import mobi.ixlato.network.v1.model.Order
import mobi.ixlato.network.v1.model.order.MasterpassAmountRequestModel
import mobi.ixlato.network.v1.model.userorder.OrderInitResponse
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.request.order.OrderSuccessRequestModel
import mobi.ixlato.network.v2.data.model.response.order.OrderSuccessResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest
import retrofit2.Call
import retrofit2.Response

@StabilityInferred(parameters = 1)
class PaymentRepository {

    /**
     * Has three outcomes on a successful envelope. A non-null result gives CheckoutResult with
     * isMasterPass passed through unchanged. A null result with an action gives
     * CheckoutActionResult with the action type, deeplink and message. A null result with no
     * action becomes Error carrying the body message. For example, result=null and action={type,
     * deeplink} shows the action to the user instead of failing.
     */
    fun checkoutBackend(
        isMasterPass: Boolean,
        token: String,
        requestModel: CheckoutRequest,
        state: MutableLiveData<PaymentState>
    ) {
        // Loading is posted before the call is enqueued, so an observer sees it before any result
        // or error.
        state.value = PaymentState.Loading

        RestControllerFactory.getInstance().checkoutFactory
            .checkOut(token, requestModel).enqueue(
                object : NetworkCallback<BaseResponseModel<Order>>() {
                    override fun onResponse(
                        call: Call<BaseResponseModel<Order>>,
                        response: Response<BaseResponseModel<Order>>
                    ) {
                        // A non-2xx status or an empty body skips the envelope entirely, and the
                        // error text comes from the HTTP status message rather than the server
                        // body.
                        if (response.isSuccessful && response.body() != null) {
                            if (response.body()!!.isSuccess) {
                                if (response.body()!!.result == null) {
                                    // A success flag with neither an order nor an action cannot be
                                    // shown to the user, so it is routed to the same Error path as
                                    // a rejected checkout.
                                    if(response.body()!!.action == null) {
                                        onFailure(call, Throwable(response.body()!!.message))
                                    }else {
                                        state.value = PaymentState.CheckoutActionResult(
                                            response.body()!!.action!!.actionType,
                                            response.body()!!.action!!.deeplink,
                                            response.body()!!.message
                                        )
                                    }
                                } else {
                                    state.value = PaymentState.CheckoutResult(
                                        response.body()!!.result!!,
                                        isMasterPass
                                    )
                                }
                            } else {
                                // The server said isSuccess=false, so its own message becomes the
                                // error text.
                                onFailure(call, Throwable(response.body()!!.message))
                            }
                        } else {
                            onFailure(call, Throwable(response.message()))
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseResponseModel<Order>>,
                        t: Throwable
                    ) {
                        // The base NetworkCallback handling runs first, and then the screen-facing
                        // Error is posted. t.message can be null, so Error may carry no text.
                        super.onFailure(call, t)
                        state.value = PaymentState.Error(t.message)
                    }
                }
            )
    }

    /**
     * Unlike the other callback methods, this posts no Loading and writes to a separate
     * PaymentHelperState LiveData, so installment lookups do not disturb the main payment state.
     * The card number and payment method code are sent both as separate arguments and again inside
     * the request body.
     */
    fun getInstallment(
        cardNumber: String,
        paymentMethodCode: String,
        state: MutableLiveData<PaymentHelperState>
    ) {
        RestControllerFactory.getInstance().checkoutFactory
            .getInstallmentOptions(
                if (NetWorkApplication.getClientPreferences().user == null)
                    NetWorkApplication.getClientPreferences().guestBasketToken
                else
                    NetWorkApplication.getClientPreferences().user.guid,
                cardNumber,
                paymentMethodCode,
                InstallmentOptionsRequestBody(cardNumber, paymentMethodCode)
            ).enqueue(
                object : NetworkCallback<Installment>() {
                    override fun onResponse(
                        call: Call<Installment>,
                        response: Response<Installment>
                    ) {
                        // This response has no BaseResponseModel envelope, so any non-empty 2xx
                        // body is treated as a valid installment result.
                        if (response.isSuccessful && response.body() != null) {
                            state.value =
                                PaymentHelperState.InstallmentResult(response.body()!!)
                        } else {
                            onFailure(call, Throwable(response.message()))
                        }
                    }

                    override fun onFailure(call: Call<Installment>, t: Throwable) {
                        super.onFailure(call, t)
                        state.value = PaymentHelperState.Error(t.message)
                    }
                }
            )
    }

    /**
     * This follows the same envelope checks as checkoutBackend, but a successful response posts
     * FinalizeMasterPass with the order.
     */
    fun finalizeMpNon3DPay(
        token: String,
        requestModel: CheckoutRequest,
        state: MutableLiveData<PaymentState>
    ) {
        state.value = PaymentState.Loading

        RestControllerFactory.getInstance().checkoutFactory
            .finalizeMpNon3DPay(token, requestModel).enqueue(
                object : NetworkCallback<BaseResponseModel<Order>>() {
                    override fun onResponse(
                        call: Call<BaseResponseModel<Order>>,
                        response: Response<BaseResponseModel<Order>>
                    ) {
                        if (response.isSuccessful && response.body() != null) {
                            if (response.body()!!.isSuccess) {
                                // If isSuccess is true but result is null, nothing is posted and
                                // the LiveData stays at Loading.
                                response.body()?.result?.let {
                                    state.value = PaymentState.FinalizeMasterPass(it)
                                }
                            } else {
                                onFailure(call, Throwable(response.body()!!.message))
                            }
                        } else {
                            onFailure(call, Throwable(response.message()))
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseResponseModel<Order>>,
                        t: Throwable
                    ) {
                        super.onFailure(call, t)
                        state.value = PaymentState.Error(t.message)
                    }
                }
            )
    }

    /**
     * This fetches a guest token with no arguments and posts it as GetGuestUser.
     */
    fun getGuestUser(state: MutableLiveData<PaymentState>) {
        state.value = PaymentState.Loading

        RestControllerFactory.getInstance().userFactory.guestToken
            .enqueue(object : NetworkCallback<BaseResponseModel<String>>() {
                override fun onResponse(
                    call: Call<BaseResponseModel<String>>,
                    response: Response<BaseResponseModel<String>>
                ) {
                    // Success here depends only on a non-null result, and isSuccess is not
                    // checked. A 2xx response with a null result still fails, but with the HTTP
                    // status message.
                    if (response.isSuccessful && response.body()?.result != null) {
                        state.value = PaymentState.GetGuestUser(response.body()?.result!!)
                    } else {
                        onFailure(call, Throwable(response.message()))
                    }
                }

                override fun onFailure(call: Call<BaseResponseModel<String>>, t: Throwable) {
                    super.onFailure(call, t)
                    state.value = PaymentState.Error(t.message)
                }
            })

    }

    /**
     * The order code, id, redirect and Masterpass purchase token are not sent to the server. They
     * are only carried into the MasterPassAmount state, so the observer has the full order context
     * whether the amount call works or not.
     */
    fun calculateMasterPassAmount(
        token: String,
        requestModel: MasterpassAmountRequestModel,
        orderCode: String,
        orderId: Int,
        redirect: String?,
        masterpassPurchaseToken: String?,
        state: MutableLiveData<PaymentState>
    ) {
        state.value = PaymentState.Loading

        RestControllerFactory.getInstance().checkoutFactory
            .calculateMasterPassAmount(token, requestModel)
            .enqueue(object : NetworkCallback<BaseResponseModel<*>>() {
                override fun onResponse(
                    call: Call<BaseResponseModel<*>>,
                    response: Response<BaseResponseModel<*>>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.isSuccess) {
                            // The envelope is untyped, so the result is cast to String for the
                            // amount. A null result on success posts nothing and leaves Loading in
                            // place.
                            response.body()!!.result?.let {
                                state.value = PaymentState.MasterPassAmount(
                                    it as String,
                                    orderCode,
                                    orderId,
                                    redirect,
                                    masterpassPurchaseToken
                                )
                            }
                        } else {
                            onFailure(call, Throwable(response.body()!!.message))
                        }
                    } else {
                        onFailure(call, Throwable(response.message()))
                    }
                }

                // Unlike the other methods, a failure here never posts Error. It posts
                // MasterPassAmount with a null amount, so the observer must treat null as the
                // failure signal.
                override fun onFailure(call: Call<BaseResponseModel<*>>, t: Throwable) {
                    super.onFailure(call, t)
                    state.value = PaymentState.MasterPassAmount(
                        null,
                        orderCode,
                        orderId,
                        redirect,
                        masterpassPurchaseToken
                    )

                }
            })
    }

    /**
     * Only orderId goes into the request body. orderCode and orderId are attached to
     * InitializeMasterpass3DResult so the next step can use them without keeping its own copy.
     */
    fun initMasterPass3D(
        token: String,
        orderCode: String,
        orderId: Int,
        state: MutableLiveData<PaymentState>
    ) {
        state.value = PaymentState.Loading

        RestControllerFactory.getInstance().checkoutFactory.initializeMasterpass3D(
            token,
            InitMasterpass3DRequest(orderId)
        ).enqueue(object : NetworkCallback<BaseResponseModel<InitMasterpass3DResponse>>() {

            override fun onResponse(
                call: Call<BaseResponseModel<InitMasterpass3DResponse>>,
                response: Response<BaseResponseModel<InitMasterpass3DResponse>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.isSuccess) {
                        response.body()!!.result?.let {
                            // A success with a null result posts nothing, so the state stays at
                            // Loading.
                            state.value = PaymentState.InitializeMasterpass3DResult(it, orderCode, orderId)
                        }
                    } else {
                        onFailure(call, Throwable(response.body()!!.message))
                    }
                } else {
                    onFailure(call, Throwable(response.message()))
                }
            }

            // Failures are passed to NetworkCallback and then posted as Error.
            override fun onFailure(
                call: Call<BaseResponseModel<InitMasterpass3DResponse>>,
                t: Throwable
            ) {
                super.onFailure(call, t)
                state.value = PaymentState.Error(t.message)
            }
        })
    }

    /**
     * Success is reported through the onSuccess lambda and not through state, so after success the
     * LiveData still holds Loading unless onSuccess changes it.
     */
    fun masterPass3DFinalize(
        token: String,
        orderId: Int,
        onSuccess: () -> Unit,
        state: MutableLiveData<PaymentState>
    ) {
        state.value = PaymentState.Loading

        RestControllerFactory.getInstance().checkoutFactory.masterpass3DFinalize(
            token,
            Masterpass3DFinalizeRequest(orderId)
        ).enqueue(object : NetworkCallback<BaseResponseModel<Any>>() {
            override fun onResponse(
                call: Call<BaseResponseModel<Any>>,
                response: Response<BaseResponseModel<Any>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.isSuccess) {
                        // The result's contents are ignored; a non-null result is the only
                        // condition for calling onSuccess. A success flag with a null result calls
                        // neither onSuccess nor onFailure.
                        response.body()!!.result?.let {
                            onSuccess()
                        }
                    } else {
                        onFailure(call, Throwable(response.body()!!.message))
                    }
                } else {
                    onFailure(call, Throwable(response.message()))
                }
            }

            // Failures are passed to NetworkCallback and then posted as Error; onSuccess does not
            // follow.
            override fun onFailure(call: Call<BaseResponseModel<Any>>, t: Throwable) {
                super.onFailure(call, t)
                state.value = PaymentState.Error(t.message)
            }
        })
    }

    /**
     * Only token and requestModel reach the server. orderCode and orderId are copied into
     * OrderSuccessResult for the observer.
     */
    fun orderSuccess(
        token: String,
        orderCode: String,
        orderId: Int,
        requestModel: OrderSuccessRequestModel,
        state: MutableLiveData<PaymentState>
    ) {
        state.value = PaymentState.Loading


        RestControllerFactory.getInstance().checkoutFactory.getOrderSuccess(
            token,
            requestModel
        ).enqueue(object : NetworkCallback<BaseResponseModel<OrderSuccessResponseModel>>() {
            override fun onResponse(
                call: Call<BaseResponseModel<OrderSuccessResponseModel>>,
                response: Response<BaseResponseModel<OrderSuccessResponseModel>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.isSuccess) {
                        // As in the other envelope handlers, isSuccess with a null result posts
                        // nothing, and Loading remains.
                        response.body()!!.result?.let {
                            state.value =
                                PaymentState.OrderSuccessResult(
                                    it,
                                    orderCode,
                                    orderId
                                )
                        }
                    } else {
                        onFailure(call, Throwable(response.body()!!.message))
                    }
                } else {
                    onFailure(call, Throwable(response.message()))
                }
            }

            override fun onFailure(
                call: Call<BaseResponseModel<OrderSuccessResponseModel>>,
                t: Throwable
            ) {
                // The base handler runs first, and then Error is posted with the throwable's
                // message, which may be null.
                super.onFailure(call, t)
                state.value = PaymentState.Error(t.message)
            }
        })
    }

    /**
     * This is the only suspend, Flow-returning method. It posts to no LiveData and sets no Loading
     * state, and it wraps the order-initialize call in sendRequest, which produces the
     * NetworkResult stream the caller collects.
     */
    suspend fun getGuestUserOtpStatus(token: String): Flow<NetworkResult<OrderInitResponse>> {
        return sendRequest {
            // The service is looked up inside the sendRequest block, so getInstance is called when
            // that block runs rather than when this method is called.
            val orderService = RestControllerFactory.getInstance().orderFactory
            orderService.getOrderInitialize(token)
        }
    }
}
