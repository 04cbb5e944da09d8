/*
 * Routes the outcome of requesting an OTP for customer deletion to the view model, passing the
 * returned duration on success and the message text on error.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v2.data.model.response.otp.DeleteUserOtpModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class CreateDeleteCustomerOtpResultHandler(
    private val viewModel: OtpViewModel
) {
    suspend operator fun invoke(result: NetworkResult<DeleteUserOtpModel>) {
        // Subtypes other than success and error leave the view model untouched.
        when (result) {
            is NetworkResult.OnSuccess -> viewModel.validateOtpRequestSuccess(result.data?.duration)
            is NetworkResult.OnError -> viewModel.validateOtpRequestFailure(result.message.toString())
            else -> Unit
        }
    }
}
