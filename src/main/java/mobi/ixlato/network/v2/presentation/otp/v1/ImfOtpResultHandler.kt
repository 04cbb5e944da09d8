/*
 * Reports the result of an IMF card information OTP request to the view model, first copying the
 * returned phone number into the account to verify when one is present.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v2.data.model.response.imfcard.CreateOtpForImfCardInformationResponse
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class ImfOtpResultHandler(
    private val viewModel: OtpViewModel
) {
    suspend operator fun invoke(result: NetworkResult<CreateOtpForImfCardInformationResponse>) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                // A null data body or phone number skips the assignment, so any earlier account
                // value stays.
                result.data?.phoneNumber?.let {
                    viewModel._accountToVerify.value = it
                }
                viewModel.validateOtpRequestSuccess(result.data?.duration)
            }
            is NetworkResult.OnError -> viewModel.validateOtpRequestFailure(result.message.toString())
            else -> Unit
        }
    }
}
