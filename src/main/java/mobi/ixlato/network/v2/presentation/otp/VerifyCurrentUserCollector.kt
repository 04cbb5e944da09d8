package mobi.ixlato.network.v2.presentation.otp

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * When [NetworkResult.OnSuccess] is received, it validates the verification is successful.
 * When [NetworkResult.OnError] is received, it validates the verification is failure.
 * @param viewModel The [OtpViewModel] to update based on the result.
 */
private class VerifyCurrentUserCollector(private val viewModel: OtpViewModel) :
    FlowCollector<NetworkResult<*>> {
    /**
     * The success payload is ignored; any success counts as verified.
     */
    override suspend fun emit(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.OnSuccess -> viewModel.validateVerifyOtp()
            is NetworkResult.OnError -> viewModel.validateVerifyOtpFailure(result.message.toString())
            else -> Unit
        }
    }
}
