/*
 * Acts as a flow collector for password-reset OTP results, so a flow can emit straight into it,
 * and each value becomes a success call with the duration or a failure call with the message.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v1.createpassword.PasswordResetOtp
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class GenericOtpResultCollector(
    private val viewModel: OtpViewModel
) : FlowCollector<NetworkResult<PasswordResetOtp>> {
    override suspend fun emit(value: NetworkResult<PasswordResetOtp>) {
        // Unmatched subtypes are ignored.
        when (value) {
            is NetworkResult.OnSuccess -> viewModel.validateOtpRequestSuccess(value.data?.duration)
            is NetworkResult.OnError -> viewModel.validateOtpRequestFailure(value.message.toString())
            else -> Unit
        }
    }
}
