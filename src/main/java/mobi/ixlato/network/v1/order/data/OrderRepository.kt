/*
 * Supplies order data as a paged flow of the user's orders built on OrderPagingSource, plus
 * one-shot calls for order detail, order initialization and cancelling a return request. Each
 * one-shot call reads the request token from the client preferences and maps the reply to
 * Resource.Success or Resource.Error. Any exception becomes an Error with a fixed message. The
 * detail and cancellation calls choose the member or guest endpoint by whether a user is stored.
 */
package mobi.ixlato.network.v1.order.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v1.connection.Factories.OrderFactory
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.ReturnOrderRequestCancellationBody
import mobi.ixlato.network.v1.model.userorder.OrderDetailV2
import mobi.ixlato.network.v1.model.userorder.OrderInitResponse
import mobi.ixlato.network.v1.model.userorder.OrderV2
import mobi.ixlato.network.v1.utils.Resource
import javax.inject.Inject

class OrderRepository @Inject constructor() {

    /**
     * The factory is fetched on first use and shared by every paging source and call of this
     * repository.
     */
    val factory: OrderFactory by lazy { RestControllerFactory.getInstance().orderFactory }

    /**
     * The lambda builds a new OrderPagingSource for each refresh, as the Paging library needs a
     * fresh source after invalidation; with placeholders off, only loaded orders are emitted.
     */
    fun getOrders(): Flow<PagingData<OrderV2>> {
        return Pager(
            config = PagingConfig(
                pageSize = OrderPagingSource.ORDER_PAGE_SIZE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { OrderPagingSource(factory) }
        ).flow
    }

    suspend fun getDetail(orderId: Int, guestCustomerOrderToken: String?): Resource<OrderDetailV2> = try {
        // With a stored user the detail is fetched by order id; otherwise the guest endpoint gets
        // guestCustomerOrderToken, which may be null.
        val result = if (NetWorkApplication.getClientPreferences().user != null) {
            val requestToken = NetWorkApplication.getClientPreferences().requestToken
            factory.getOrderDetail(requestToken, orderId)
        } else {
            val requestToken = NetWorkApplication.getClientPreferences().requestToken
            factory.getOrderDetailForGuest(requestToken, guestCustomerOrderToken)
        }
        // A successful reply without a result still counts as an Error.
        if (result.isSuccess && result.result != null) {
            Resource.Success(result.result!!)
        } else {
            Resource.Error(result.message)
        }
    }catch (e:Exception){
        Resource.Error("Hata")
    }

    suspend fun getOrderInitialize(): Resource<OrderInitResponse> = try {
        val requestToken = NetWorkApplication.getClientPreferences().requestToken
        val result = factory.getOrderInitialize(requestToken)
        if (result.isSuccess && result.result != null) {
            Resource.Success(result.result!!)
        } else {
            Resource.Error(result.message)
        }
    } catch (e:Exception){
        Resource.Error("Hata")
    }

    suspend fun returnOrderRequestCancellation(returnOrderRequestCancellationBody: ReturnOrderRequestCancellationBody): Resource<Any> = try {
        val result =
            if (NetWorkApplication.getClientPreferences().user != null) {
                val requestToken = NetWorkApplication.getClientPreferences().requestToken
                factory.returnOrderRequestCancellation(
                    requestToken,
                    returnOrderRequestCancellationBody
                )
            } else {
                val requestToken = NetWorkApplication.getClientPreferences().requestToken
                factory.returnOrderRequestCancellationForGuest(requestToken,returnOrderRequestCancellationBody)
            }
        // Only the success flag is checked; the reply body is ignored, and Success carries an
        // empty string.
        if (result.isSuccess) {
            Resource.Success("")
        } else {
            Resource.Error(result.message)
        }
    }catch (e:Exception){
        Resource.Error("Hata")
    }
}
