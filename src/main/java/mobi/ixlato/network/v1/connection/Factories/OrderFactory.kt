/*
 * Retrofit interface for order screens, made entirely of suspend calls that carry the token
 * header. The listing and detail calls decode into OrderResponse instead of the base model, while
 * the cancellation calls return BaseResponseModel<Any>. Guest flows use separate endpoints, and
 * the guest detail lookup finds the order through an extra guestCustomerOrderToken header rather
 * than an id.
 */
package mobi.ixlato.network.v1.connection.Factories

import mobi.ixlato.network.v1.model.ReturnOrderRequestCancellationBody
import mobi.ixlato.network.v1.model.userorder.OrderDetailV2
import mobi.ixlato.network.v1.model.userorder.OrderInitResponse
import mobi.ixlato.network.v1.model.userorder.OrderResponse
import mobi.ixlato.network.v1.model.userorder.OrderV2
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderFactory {

    @GET("mbUserV2/Initialize")
    suspend fun getOrderInitialize(@Header("token") token: String?):
            BaseResponseModel<OrderInitResponse>


    /**
     * This is a paged listing: page and size are passed unchanged as query parameters, and nothing
     * here checks their range.
     */
    @GET("mbUserV2/GetOrders")
    suspend fun getOrders(
        @Header("token") token:String,
        @Query("page") page:Int,
        @Query("size") size:Int
    ): OrderResponse<List<OrderV2>>

    @GET("mbUserV2/GetOrderDetailV2")
    suspend fun getOrderDetail(
        @Header("token") token: String?,
        @Query("id") id: Int
    ): OrderResponse<OrderDetailV2>

    @POST("mbUserV2/ReturnOrderRequestCancellation")
    suspend fun returnOrderRequestCancellation(
        @Header("token") token: String?,
        @Body returnOrderRequestCancellationBody: ReturnOrderRequestCancellationBody): BaseResponseModel<Any>


    @POST("mbUserV2/ReturnOrderRequestCancellationForGuest")
    suspend fun returnOrderRequestCancellationForGuest(@Header("token") token: String?,
                                                       @Body returnOrderRequestCancellationBody: ReturnOrderRequestCancellationBody) : BaseResponseModel<Any>

    /**
     * This is a POST with no body, and the order is selected only by the guest header.
     */
    @POST("mbUserV2/GuestOrderQuery")
    suspend fun getOrderDetailForGuest(
        @Header("token") token: String?,
        @Header("guestCustomerOrderToken") guestCustomerOrderToken: String?): OrderResponse<OrderDetailV2>

}
