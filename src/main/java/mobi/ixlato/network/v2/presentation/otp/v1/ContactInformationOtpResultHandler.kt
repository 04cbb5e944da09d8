/*
 * Maps the result of creating a contact-information OTP onto the view model's success or failure
 * call, and is invoked like a function with one result at a time.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v2.data.model.response.register.OtpCreateResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class ContactInformationOtpResultHandler(
    private val viewModel: OtpViewModel
) {
    suspend operator fun invoke(result: NetworkResult<OtpCreateResponseModel>) {
        // Only success and error change the view model, and other subtypes are ignored.
        when (result) {
            is NetworkResult.OnSuccess -> viewModel.validateOtpRequestSuccess(result.data?.duration)
            is NetworkResult.OnError -> viewModel.validateOtpRequestFailure(result.message.toString())
            else -> Unit
        }
    }
}
