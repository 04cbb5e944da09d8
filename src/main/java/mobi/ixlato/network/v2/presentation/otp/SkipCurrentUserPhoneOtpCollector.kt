package mobi.ixlato.network.v2.presentation.otp

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Collector for handling the result of a skip phone OTP request.
 * @param viewModel The [OtpViewModel] to update based on the result.
 */
private class SkipCurrentUserPhoneOtpCollector(private val viewModel: OtpViewModel) :
    FlowCollector<NetworkResult<*>> {
    /**
     * Loading is cleared in both branches; only success stops the timer before moving to the next
     * step.
     */
    override suspend fun emit(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                viewModel.setLoading(false)
                viewModel.stopTimer()
                viewModel.sendEvent(OtpResultAction.SkipStep)
            }

            is NetworkResult.OnError -> {
                // A missing error message is sent as an empty string.
                viewModel.setLoading(false)
                viewModel.sendEvent(
                    OtpResultAction.Error(
                        result.message ?: ""
                    )
                )
            }

            else -> Unit
        }
    }
}
