/*
 * Integer codes for the two OTP account kinds: phone 0, email 1.
 */
package mobi.ixlato.network.v2.presentation.otp.data.util

class OtpAccountType {
    companion object {
        const val Phone = 0
        const val Email = 1
    }
}
