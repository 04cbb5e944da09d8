package mobi.ixlato.network.v2.presentation.otp

import kotlinx.coroutines.flow.FlowCollector
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Collector for handling the verification of gift card OTP.
 * @param viewModel The [OtpViewModel] to update based on the verification result.
 */
private class VerifyGiftCardOtpCollector(private val viewModel: OtpViewModel) :
    FlowCollector<NetworkResult<GiftCartVerifyOTPResponseModel?>> {
    /**
     * The response is passed on as received, including null when the body is empty.
     */
    override suspend fun emit(result: NetworkResult<GiftCartVerifyOTPResponseModel?>) {
        when (result) {
            is NetworkResult.OnSuccess -> viewModel.validateVerifyOtp(result.data)
            is NetworkResult.OnError -> viewModel.validateVerifyOtpFailure(result.message.toString())
            else -> Unit
        }
    }
}
