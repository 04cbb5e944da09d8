/*
 * Collects a flow of password-reset OTP results and turns each emitted value into a view model
 * success call or failure call.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v1.createpassword.PasswordResetOtp
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class AnonymousOtpResultCollector(
    private val viewModel: OtpViewModel
) : FlowCollector<NetworkResult<PasswordResetOtp>> {
    override suspend fun emit(value: NetworkResult<PasswordResetOtp>) {
        // A null data body reaches the view model as a null duration, and any other NetworkResult
        // subtype is dropped.
        when (value) {
            is NetworkResult.OnSuccess -> viewModel.validateOtpRequestSuccess(value.data?.duration)
            is NetworkResult.OnError -> viewModel.validateOtpRequestFailure(value.message.toString())
            else -> Unit
        }
    }
}
