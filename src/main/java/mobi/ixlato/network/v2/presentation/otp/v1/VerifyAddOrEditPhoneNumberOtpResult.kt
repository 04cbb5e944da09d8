/*
 * Routes the result of verifying an OTP for adding or editing a phone number into the view model's
 * shared verification handlers.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Verify add or edit phone number OTP result
 */
internal suspend fun OtpViewModel.verifyAddOrEditPhoneNumberOtpResult(result: NetworkResult<User>) {
    when (result) {
        is NetworkResult.OnSuccess -> {
            // The user returned on success is passed on as the login response.
            validateVerifyOtp(
                loginResponse = result.data
            )
        }

        is NetworkResult.OnError -> {
            validateVerifyOtpFailure(result.message.toString())
        }
        else -> Unit
    }
}
