/*
 * Integer codes for the delivery channel, compared against OtpViewModel.otpDeviceType.
 */
package mobi.ixlato.network.v2.presentation.otp.util

class OtpDeviceType {
    companion object {
        const val Phone = 0
        const val Email = 1
    }
}
