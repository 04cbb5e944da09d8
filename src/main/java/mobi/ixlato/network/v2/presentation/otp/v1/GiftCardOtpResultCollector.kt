/*
 * Collects string OTP results for gift cards and reports each success or error to the view model,
 * and the string payload itself is never read.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class GiftCardOtpResultCollector(
    private val viewModel: OtpViewModel
) : FlowCollector<NetworkResult<String>> {
    override suspend fun emit(value: NetworkResult<String>) {
        when (value) {
            // The response carries no duration, so a fixed one is used.
            is NetworkResult.OnSuccess -> viewModel.validateOtpRequestSuccess(180)
            is NetworkResult.OnError -> viewModel.validateOtpRequestFailure(value.message.toString())
            else -> Unit
        }
    }
}
