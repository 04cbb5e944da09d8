/*
 * Routes the result of a password-reset OTP request to the view model. Success calls
 * validateVerifyOtp. An error passes its message, as a string, to validateVerifyOtpFailure. Any
 * other state is ignored.
 */
package mobi.ixlato.network.v2.presentation.otp

import mobi.ixlato.network.v1.createpassword.PasswordResetOtp
import mobi.ixlato.network.v2.data.util.network.NetworkResult

class DisclosureOtpResultHandler(private val model: OtpViewModel) {
    fun handle(result: NetworkResult<PasswordResetOtp>) {
        when (result) {
            is NetworkResult.OnSuccess -> model.validateVerifyOtp()
            is NetworkResult.OnError -> model.validateVerifyOtpFailure(result.message.toString())
            else -> Unit
        }
    }
}

/**
 * Each call wraps this view model in a new handler.
 */
internal fun OtpViewModel.handleDisclosureOtpResult(result: NetworkResult<PasswordResetOtp>) =
    DisclosureOtpResultHandler(this).handle(result)
