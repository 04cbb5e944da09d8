/*
 * Sends the IMF OTP result to the shared handlers. A success ends verification with no payload, an
 * error passes on its message, and any other kind is skipped.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Verify IMF OTP result
 */
internal suspend fun OtpViewModel.verifyImfOtpResult(result: NetworkResult<*>) {
    when (result) {
        is NetworkResult.OnSuccess -> {
            validateVerifyOtp()
        }

        is NetworkResult.OnError -> {
            validateVerifyOtpFailure(result.message.toString())
        }
        else -> Unit
    }
}
