package mobi.ixlato.network.v2.presentation.otp

import mobi.ixlato.network.v1.createpassword.PasswordResetOtp
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Handles the result of a user disclosure OTP request.
 * @param result The result of the user disclosure OTP request to process.
 */
private fun OtpViewModel.handleUserDisClosureOtpRequestResult(result: NetworkResult<PasswordResetOtp?>?) {
    when (result) {
        is NetworkResult.OnSuccess -> {
            // Validation runs before the masked number is stored, and a missing number stores an
            // empty string.
            validateOtpRequestSuccess(result.data?.duration)
            _accountToVerify.value = result.data?.maskedPhoneNumber ?: ""
        }

        is NetworkResult.OnError -> validateOtpRequestFailure(result.message.toString())
        else -> Unit
    }
}
