/*
 * Handles the result of requesting an OTP for IMF card balance information. Success updates the
 * account to verify and then reports the duration, and errors report the message text.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v2.data.model.response.imfcard.CreateOtpForImfCardInformationResponse
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class ImfBalanceOtpResultHandler(
    private val viewModel: OtpViewModel
) {
    suspend operator fun invoke(result: NetworkResult<CreateOtpForImfCardInformationResponse>) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                // Unlike the guest order handler, a null phone number leaves the current account
                // value unchanged instead of clearing it.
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
