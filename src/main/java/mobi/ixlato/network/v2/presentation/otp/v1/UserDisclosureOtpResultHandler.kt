/*
 * Handles the result of a user disclosure OTP request: success reports the duration and then sets
 * the masked phone number as the account to verify, while errors pass the message text.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v1.createpassword.PasswordResetOtp
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class UserDisclosureOtpResultHandler(
    private val viewModel: OtpViewModel
) {
    suspend operator fun invoke(result: NetworkResult<PasswordResetOtp>) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                // Here the success call runs before the account value is set, the reverse of the
                // guest order and IMF handlers, and a null masked number becomes an empty string.
                viewModel.validateOtpRequestSuccess(result.data?.duration)
                viewModel._accountToVerify.value = result.data?.maskedPhoneNumber.orEmpty()
            }
            is NetworkResult.OnError -> viewModel.validateOtpRequestFailure(result.message.toString())
            else -> Unit
        }
    }
}
