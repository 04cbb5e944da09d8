/*
 * String labels for the phone, email and two-factor OTP flows; toOtpType returns one of these.
 */
package mobi.ixlato.network.v2.presentation.otp.data.util

class OtpType {
    companion object {
        const val PhoneOtp = "PhoneOtp"
        const val EmailOtp = "EmailOtp"
        const val TwoFactorOtp = "TwoFactorOtp"
    }
}
