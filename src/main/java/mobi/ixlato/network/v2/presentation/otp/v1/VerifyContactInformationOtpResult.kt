/*
 * Handles the result of verifying a contact-information OTP. In a two-factor flow, a successful
 * phone check turns the screen into the e-mail step and requests a new code. Any other success
 * finishes verification, and an error goes to the shared failure handler.
 */
package mobi.ixlato.network.v2.presentation.otp.v1

import kotlinx.coroutines.flow.update

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.otp.data.util.OtpAccountType

/**
 * Verify contact information OTP result
 */
internal suspend fun OtpViewModel.verifyContactInformationOtpResult(result: NetworkResult<Boolean>) {
    when (result) {
        is NetworkResult.OnSuccess -> {
            // After the phone step of two-factor verification, continue with the e-mail step
            if (otpAccountType == OtpAccountType.Phone && otpType == "TwoFactorOtp") {
                // Set before sendOtpRequest runs at the end of this branch, so that call sees the
                // e-mail account type.
                otpAccountType = OtpAccountType.Email
                // If email is null, the account to verify keeps its previous value.
                email?.let { data ->
                    _accountToVerify.value = data
                }
                // Resets the first four state fields by position, so reordering the state class's
                // parameters changes what is cleared.
                _otpState.update { it.copy(false, false, null, false) }
                _headerState.update {
                    it.copy(
                        image = R.drawable.twofactor_email,
                        accountType = OtpAccountType.Email,
                        showOtpMailDescription = true,
                        headerInfo = R.string.otp_mail_info,
                        pageTitle = R.string.email_verify
                    )
                }
                sendOtpRequest()
            } else {
                validateVerifyOtp()
            }
        }

        is NetworkResult.OnError -> {
            validateVerifyOtpFailure(result.message.toString())
        }
        else -> Unit
    }
}
