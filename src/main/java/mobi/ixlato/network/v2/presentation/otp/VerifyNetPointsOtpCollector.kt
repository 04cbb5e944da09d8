package mobi.ixlato.network.v2.presentation.otp

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Collector for handling the result of a NetPoints OTP (One-Time Password) verification.
 * When [NetworkResult.OnSuccess] is received, it validates the OTP verification was successful.
 * When [NetworkResult.OnError] is received, it validates the OTP verification has failed.
 * @param viewModel The [OtpViewModel] to update based on the verification result.
 */
private class VerifyNetPointsOtpCollector(private val viewModel: OtpViewModel) :
    FlowCollector<NetworkResult<*>> {
    /**
     * The success payload is not inspected; any success completes verification.
     */
    override suspend fun emit(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.OnSuccess -> viewModel.validateVerifyOtp()
            is NetworkResult.OnError -> viewModel.validateVerifyOtpFailure(result.message.toString())
            else -> Unit
        }
    }
}
