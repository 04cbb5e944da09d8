package mobi.ixlato.network.v2.presentation.otp

import mobi.ixlato.network.v2.data.model.response.register.OtpCreateResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Handles the result of a register OTP request.
 * @param result The result of the register OTP request to process.
 */
private fun OtpViewModel.handleRegisterOtpRequestResult(result: NetworkResult<OtpCreateResponseModel>?) {
    // Loading and a null result leave the state unchanged; only success or error reach the
    // validators.
    when (result) {
        is NetworkResult.OnError -> validateOtpRequestFailure(result.message.toString())
        is NetworkResult.OnSuccess -> validateOtpRequestSuccess(result.data?.duration)
        NetworkResult.OnLoading, null -> Unit
    }
}
