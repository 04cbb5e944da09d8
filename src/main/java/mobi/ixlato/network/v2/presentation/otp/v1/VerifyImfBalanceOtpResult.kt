/*
 * Maps the IMF balance OTP result onto the shared handlers. A success finishes verification
 * without extra data, an error reports its message, and other kinds are ignored.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Verify IMF balance OTP result
 */
internal suspend fun OtpViewModel.verifyImfBalanceOtpResult(result: NetworkResult<*>) {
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
