/*
 * Handles the result of requesting an OTP for a guest order query. On success it stores the phone
 * number to verify and the guest order token in the view model before starting the success flow.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v2.data.model.response.order.OrderTrackingCreateResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class GuestOrderQueryOtpResultHandler(
    private val viewModel: OtpViewModel
) {
    suspend operator fun invoke(result: NetworkResult<OrderTrackingCreateResponseModel>) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                // A missing phone number becomes an empty string, so the account field is cleared
                // rather than keeping an earlier value.
                viewModel._accountToVerify.value = result.data?.phoneNumber.orEmpty()
                // Both fields are set before validateOtpRequestSuccess runs, so anything it reads
                // from them sees this response's values.
                viewModel.refreshToken = result.data?.guestOrderToken
                viewModel.validateOtpRequestSuccess(result.data?.duration)
            }
            is NetworkResult.OnError -> viewModel.validateOtpRequestFailure(result.message.toString())
            else -> Unit
        }
    }
}
