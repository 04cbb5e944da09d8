/*
 * Declares the order cancellation and return flow: reading the stored user and address list,
 * listing the items that can be cancelled, getting reasons and cargo companies, working out the
 * refund, and sending the request. Every operation is a suspend call whose Flow is typed nullable,
 * so callers must handle a null Flow as well as a failed NetworkResult. The isReturn flag chooses
 * between a return and a cancellation for the item list, the reasons and the request.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v2.data.model.request.order.CanceledProducts
import mobi.ixlato.network.v2.data.model.request.order.ProductsToBeCanceled
import mobi.ixlato.network.v2.data.model.response.order.AmountsToBeRefundedResponseModel
import mobi.ixlato.network.v2.data.model.response.order.AvailableCargoCompaniesModel
import mobi.ixlato.network.v2.data.model.response.order.CancelOrderResponseModel
import mobi.ixlato.network.v2.data.model.response.order.CancelReasonResponseModel
import mobi.ixlato.network.v2.data.model.response.order.CancelableOrderItemResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface OrderCancelRepository {
    /**
     * The user is exposed as a nullable property, so cancellation screens must allow for no stored
     * user.
     */
    val user: User?
    suspend fun getAddressList(): Flow<NetworkResult<List<Address>>>?
    suspend fun getCancellableOrderItems(
        orderId: Int,
        isReturn: Boolean
    ): Flow<NetworkResult<CancelableOrderItemResponseModel>>?

    suspend fun requestToCancelOrder(
        canceledProducts: CanceledProducts,
        isReturn: Boolean
    ): Flow<NetworkResult<CancelOrderResponseModel>>?

    suspend fun calculateAmountToBeRefunded(
        productsToBeCanceled: ProductsToBeCanceled
    ): Flow<NetworkResult<AmountsToBeRefundedResponseModel>>?

    suspend fun getCancelReasons(
        isReturn: Boolean
    ): Flow<NetworkResult<List<CancelReasonResponseModel>>>?

    suspend fun getAvailableCargoCompanies(
        orderId: Int
    ): Flow<NetworkResult<List<AvailableCargoCompaniesModel>>>?


}
