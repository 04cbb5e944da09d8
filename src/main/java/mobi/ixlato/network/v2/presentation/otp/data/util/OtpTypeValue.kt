/*
 * Base integers that getVerificationCode adds offsets to; Anonymous and Login are both 9.
 */
package mobi.ixlato.network.v2.presentation.otp.data.util

class OtpTypeValue {
    companion object {
        const val NetPoints = 5
        const val UserDisclosure = 3
        const val Anonymous = 9
        const val Login = 9
    }
}
