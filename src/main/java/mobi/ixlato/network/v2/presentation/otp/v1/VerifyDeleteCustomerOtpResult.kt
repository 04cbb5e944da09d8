/*
 * Hands the customer-deletion OTP result to the shared handlers. A success finishes verification
 * with no data, an error reports its message, and other result kinds do nothing.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Verify customer deletion OTP result
 */
internal suspend fun OtpViewModel.verifyDeleteCustomerOtpResult(result: NetworkResult<*>) {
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
