/*
 * Implements the checkout-completed operations, routing each one to a different source.
 * OrderService and UserService are called with the stored request token. The v1
 * RestControllerFactory is used with the guest basket token. ClientPreferences supplies the user,
 * and OtpCheckDataSource handles the OTP check.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.request.order.OrderSuccessRequestModel
import mobi.ixlato.network.v2.data.repository.datasource.OtpCheckDataSource
import mobi.ixlato.network.v2.data.service.OrderService
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.data.util.network.sendRequest

class CheckoutCompletedRepositoryImpl @Inject constructor(
    private val clientPreferences: ClientPreferences,
    private val userService: UserService,
    private val orderService: OrderService,
    private val otpCheckDataSource: OtpCheckDataSource
) : CheckoutCompletedRepository {

    override suspend fun getOrderSuccess(model: OrderSuccessRequestModel) = sendRequest {
        // The request token is read from ClientPreferences on each call.
        orderService.getOrderSuccess(clientPreferences.requestToken, model)
    }

    override suspend fun getCustomerReceiveCampaignSettings() = sendRequest {
        userService.getCustomerReceiveCampaignSettings(clientPreferences.requestToken)
    }

    override suspend fun getGuestUserOtpStatus() = sendRequest {
        // This check uses the v1 controller singleton and the guest basket token, not the request
        // token.
        val controllerFactory = RestControllerFactory.getInstance()
        controllerFactory.orderFactory.getOrderInitialize(clientPreferences.guestBasketToken)
    }

    /**
     * The getter reads ClientPreferences on every access, so it reflects the current stored user.
     */
    override val user: User? get() = clientPreferences.user

    /**
     * This is delegated as-is and is not wrapped in sendRequest.
     */
    override fun mailAndSmsOtpCheck() = otpCheckDataSource.mailAndSmsOtpCheck()
}
