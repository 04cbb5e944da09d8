/*
 * Wraps the resend callback in a callable object that simply invokes it.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

internal class ResendAction(private val resendOtp: () -> Unit) : () -> Unit {
    override fun invoke() {
        resendOtp()
    }
}
