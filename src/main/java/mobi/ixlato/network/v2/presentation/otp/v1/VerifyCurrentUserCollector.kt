/*
 * Forwards each result of verifying the current user's OTP to the view model. A success completes
 * verification through validateVerifyOtp, an error passes its message to validateVerifyOtpFailure,
 * and other result kinds are ignored.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import kotlinx.coroutines.flow.FlowCollector

import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Collector for verify current user OTP.
 */
internal class VerifyCurrentUserCollector(private val viewModel: OtpViewModel) : FlowCollector<NetworkResult<*>> {
    override suspend fun emit(
        result: NetworkResult<*>
    ) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                viewModel.validateVerifyOtp()
            }

            is NetworkResult.OnError -> {
                viewModel.validateVerifyOtpFailure(result.message.toString())
            }
            else -> Unit
        }
    }
}
