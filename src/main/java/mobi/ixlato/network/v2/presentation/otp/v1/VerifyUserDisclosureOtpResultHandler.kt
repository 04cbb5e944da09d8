/*
 * Passes the outcome of verifying a user disclosure OTP on to the view model: success calls
 * validateVerifyOtp, an error passes its message on as text, and null or any other result does
 * nothing.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v1.createpassword.PasswordResetOtp
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal class VerifyUserDisclosureOtpResultHandler(
    private val viewModel: OtpViewModel,
) {
    suspend operator fun invoke(result: NetworkResult<PasswordResetOtp>?) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                viewModel.validateVerifyOtp()
            }

            is NetworkResult.OnError -> {
                viewModel.validateVerifyOtpFailure(result.message.toString())
            }
            else -> {}
        }
    }
}
