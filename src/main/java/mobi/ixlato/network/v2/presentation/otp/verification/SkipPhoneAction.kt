/*
 * Callable wrapper that forwards each call to skipCurrentUserPhoneOtp, adding no logic.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

internal class SkipPhoneAction(private val skipCurrentUserPhoneOtp: () -> Unit) : () -> Unit {
    override fun invoke() {
        skipCurrentUserPhoneOtp()
    }
}
