/*
 * Maps a mail-and-SMS OTP check response to the OtpType label of the verification that is still
 * needed.
 */
@file:JvmName("OtpTypeKt")

package mobi.ixlato.network.v2.presentation.otp.data.util

import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse

fun MailAndSmsOtpCheckResponse.toOtpType() : String {

    val isPhoneCheck = isCellPhoneValid
    val isEmailCheck = isActivatedByEmail

    return when {
        // If neither flag is set, the result is TwoFactorOtp; if only email is set, PhoneOtp; if
        // the phone is valid, EmailOtp, whatever the email flag says.
        isPhoneCheck.not() && isEmailCheck.not() -> {
            OtpType.TwoFactorOtp
        }
        isPhoneCheck.not() -> {
            OtpType.PhoneOtp
        }
        else -> {
            OtpType.EmailOtp
        }
    }
}
