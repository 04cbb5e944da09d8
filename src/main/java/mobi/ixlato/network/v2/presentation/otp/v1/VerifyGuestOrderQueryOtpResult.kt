/*
 * Completes a guest order query OTP check. On success the view model's refreshToken is handed to
 * validateVerifyOtp as the token, and on error the message goes to the failure handler.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Verify guest order query OTP result
 */
internal suspend fun OtpViewModel.verifyGuestOrderQueryOtpResult(result: NetworkResult<*>) {
    when (result) {
        is NetworkResult.OnSuccess -> {
            validateVerifyOtp(
                token = refreshToken
            )
        }

        is NetworkResult.OnError -> {
            validateVerifyOtpFailure(result.message.toString())
        }
        else -> Unit
    }
}
