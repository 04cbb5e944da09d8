/*
 * String names for OTP flows; TwoFactorOtp drives the phone-then-e-mail sequence.
 */
package mobi.ixlato.network.v2.presentation.otp.util

class OtpType {
    companion object {
        const val EmailOtp = "EmailOtp"
        const val PhoneOtp = "PhoneOtp"
        const val TwoFactorOtp = "TwoFactorOtp"
    }
}
