/*
 * Declares what the order-completed step needs: order success details for a request model,
 * campaign-receive settings, the guest order-initialize status and a mail and SMS OTP check. The
 * network reads suspend and return nullable NetworkResult flows. user is read synchronously, and
 * mailAndSmsOtpCheck emits its response without a NetworkResult wrapper.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.model.userorder.OrderInitResponse
import mobi.ixlato.network.v2.data.model.request.order.OrderSuccessRequestModel
import mobi.ixlato.network.v2.data.model.response.contactverification.CustomerReceiveCampaignResponseModel
import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse
import mobi.ixlato.network.v2.data.model.response.order.OrderSuccessResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface CheckoutCompletedRepository {

    suspend fun getOrderSuccess(model: OrderSuccessRequestModel): Flow<NetworkResult<OrderSuccessResponseModel?>?>

    suspend fun getCustomerReceiveCampaignSettings(): Flow<NetworkResult<CustomerReceiveCampaignResponseModel?>?>

    suspend fun getGuestUserOtpStatus(): Flow<NetworkResult<OrderInitResponse?>?>

    val user: User?

    fun mailAndSmsOtpCheck(): Flow<MailAndSmsOtpCheckResponse?>
}
