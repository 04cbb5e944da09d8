package mobi.ixlato.network.v2.presentation.otp

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Collector for handling the result of a gift card OTP request.
 * @param viewModel The [OtpViewModel] to update based on the result.
 */
private class SendGiftCardOtpRequestCollector(private val viewModel: OtpViewModel) :
    FlowCollector<NetworkResult<String?>> {
    /**
     * The response body is never read; every success starts with the fixed value 180.
     */
    override suspend fun emit(value: NetworkResult<String?>) {
        when (value) {
            is NetworkResult.OnSuccess -> viewModel.validateOtpRequestSuccess(180)
            is NetworkResult.OnError -> viewModel.validateOtpRequestFailure(value.message.toString())
            else -> Unit
        }
    }
}
