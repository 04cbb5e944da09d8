/*
 * Collects gift-card OTP verification results for the view model. Unlike the untyped collectors,
 * it receives the gift-card response model and passes it on as resultData when verification
 * succeeds. Errors go to the shared failure handler with their message.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import kotlinx.coroutines.flow.FlowCollector

import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Collector for verify gift-card OTP.
 */
internal class VerifyGiftCardOtpCollector(private val viewModel: OtpViewModel) : FlowCollector<NetworkResult<GiftCartVerifyOTPResponseModel>> {
    override suspend fun emit(result: NetworkResult<GiftCartVerifyOTPResponseModel>) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                viewModel.validateVerifyOtp(resultData = result.data)
            }

            is NetworkResult.OnError -> {
                viewModel.validateVerifyOtpFailure(result.message.toString())
            }
            else -> Unit
        }
    }
}
