package mobi.ixlato.network.v2.presentation.otp

import mobi.ixlato.network.v2.data.model.response.register.OtpCreateResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Handles the result of a contact information OTP request.
 * @param result The result of the contact information OTP request to process.
 */
private fun OtpViewModel.handleContactInformationOtpResult(result: NetworkResult<OtpCreateResponseModel>?) {
    // A success with no data passes a null duration on; loading and null results change nothing.
    when (result) {
        is NetworkResult.OnSuccess -> validateOtpRequestSuccess(result.data?.duration)
        is NetworkResult.OnError -> validateOtpRequestFailure(result.message.toString())
        else -> Unit
    }
}
