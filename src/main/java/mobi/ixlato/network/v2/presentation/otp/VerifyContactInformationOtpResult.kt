package mobi.ixlato.network.v2.presentation.otp

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Handles the result of a contact information OTP verification.
 * @param result The result of the contact information OTP verification to process.
 */
private fun OtpViewModel.handleVerifyContactInformationOtpResult(result: NetworkResult<Boolean?>?) {
    when (result) {
        is NetworkResult.OnSuccess -> {
            // After the phone step of two-factor verification, continue with the e-mail step
            if (otpDeviceType == 0 && otpType == "TwoFactorOtp") {
                // Moving to device type 1 makes the next success take the else branch and finish
                // verification.
                otpDeviceType = 1
                // With no e-mail, the account shown stays the phone value.
                email?.let { _accountToVerify.value = it }
                // The arguments are positional and must follow the state class's constructor
                // order.
                _otpState.update { state ->
                    state.copy(false, false, null, false)
                }
                _headerState.update { state ->
                    state.copy(
                        otpIcon = R.drawable.twofactor_email,
                        accountType = AccountType.Email,
                        isKeyboardExpanded = true,
                        helpText = R.string.otp_mail_info
                    )
                }
                // This runs after the device type, account and header are switched, so the new
                // request is made in the e-mail step's state.
                sendOtpRequest()
            } else validateVerifyOtp()
        }

        is NetworkResult.OnError -> validateVerifyOtpFailure(result.message.toString())
        else -> Unit
    }
}
