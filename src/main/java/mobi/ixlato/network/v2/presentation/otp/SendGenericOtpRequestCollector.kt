package mobi.ixlato.network.v2.presentation.otp

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v1.createpassword.PasswordResetOtp
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Collector for handling the result of a generic OTP request.
 * @param viewModel The [OtpViewModel] to update based on the result.
 */
private class SendGenericOtpRequestCollector(val viewModel: OtpViewModel) :
    FlowCollector<NetworkResult<PasswordResetOtp?>> {
    /**
     * Both branches feed the same request-success and request-failure paths used by the other OTP
     * requests, with the duration taken from the response.
     */
    override suspend fun emit(value: NetworkResult<PasswordResetOtp?>) {
        when (value) {
            is NetworkResult.OnSuccess -> viewModel.validateOtpRequestSuccess(value.data?.duration)
            is NetworkResult.OnError -> viewModel.validateOtpRequestFailure(value.message.toString())
            else -> Unit
        }
    }
}
