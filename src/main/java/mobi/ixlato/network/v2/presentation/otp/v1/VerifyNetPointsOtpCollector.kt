/*
 * Collects net points OTP verification results for the view model. A success completes
 * verification with no payload, and an error passes its message text to validateVerifyOtpFailure.
 * Any other result kind, neither success nor error, is skipped.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import kotlinx.coroutines.flow.FlowCollector

import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Collector for verify net points OTP.
 */
internal class VerifyNetPointsOtpCollector(private val viewModel: OtpViewModel) : FlowCollector<NetworkResult<*>> {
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
