/*
 * Handles each result of the skip-OTP request for the view model. A success stops the countdown
 * and sends the event that skips the step, an error shows its message, and both clear the loading
 * flag.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Collector for skip OTP results.
 */
internal class SkipOtpCollector(private val viewModel: OtpViewModel) : FlowCollector<NetworkResult<*>> {
    override suspend fun emit(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                viewModel.loading = false
                viewModel.stopTimer()
                viewModel.sendEvent(OtpResultAction.SkipStep)
            }

            is NetworkResult.OnError -> {
                viewModel.loading = false
                // A missing message becomes an empty string before it is stored in the OTP state.
                viewModel._otpState.update { it.copy(genericMessage = result.message.orEmpty()) }
            }
            else -> Unit
        }
    }
}
