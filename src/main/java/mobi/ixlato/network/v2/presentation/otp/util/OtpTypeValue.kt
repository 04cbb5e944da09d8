/*
 * Integer codes for OTP purposes, held as compile-time constants.
 */
package mobi.ixlato.network.v2.presentation.otp.util

class OtpTypeValue {
    companion object {
        const val NetPoints = 5
        const val UserDisclosure = 3
        const val Login = 9
    }
}
