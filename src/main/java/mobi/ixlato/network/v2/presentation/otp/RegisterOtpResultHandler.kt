/*
 * Reacts to the result of an OTP verification request. Loading returns early, and an error goes to
 * validateVerifyOtpFailure. On success, the phone step of a two-factor flow switches the shared
 * view-model state to e-mail and sends a new OTP. Any other success stops the timer and completes
 * registration.
 */
package mobi.ixlato.network.v2.presentation.otp

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.otp.util.OtpDeviceType
import mobi.ixlato.network.v2.presentation.otp.util.OtpType

class RegisterOtpResultHandler(private val model: OtpViewModel) {
    fun handle(result: NetworkResult<Any>) {
        // A loading result changes no state.
        if (result == NetworkResult.OnLoading) {
            return
        }
        if (result is NetworkResult.OnError) {
            model.validateVerifyOtpFailure(result.message.toString())
        } else if (result is NetworkResult.OnSuccess) {
            // Two-factor flow: after the phone step succeeds, continue with the e-mail step
            if (model.otpDeviceType == OtpDeviceType.Phone && model.otpType == OtpType.TwoFactorOtp) {
                // Switching the device type first means the next success fails this check and
                // reaches completeRegister instead of looping.
                model.otpDeviceType = OtpDeviceType.Email
                // With no e-mail set, the previously shown account stays.
                model.email?.let { model._accountToVerify.value = it }
                model._otpState.update { state ->
                    state.copy(
                        isBottomSheetGone = false,
                        isMailSent = false,
                        timerReport = null,
                        formEnabled = false,
                    )
                }
                model._headerState.update { state ->
                    state.copy(
                        headerIcon = R.drawable.twofactor_email,
                        accountType = AccountType.Email,
                        isLocked = true,
                        titleRes = R.string.otp_mail_info,
                    )
                }
                model.sendOtpRequest()
            } else {
                // Reached on a non-two-factor success or after the e-mail step of two-factor.
                model.stopTimer()
                model.completeRegister()
            }
        }
    }
}

internal fun OtpViewModel.handleRegisterOtpResult(result: NetworkResult<Any>) =
    RegisterOtpResultHandler(this).handle(result)
