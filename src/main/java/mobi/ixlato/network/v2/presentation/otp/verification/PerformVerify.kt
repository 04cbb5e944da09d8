/*
 * Wraps a string callback, forwarding each invoked string to it unchanged.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

internal class PerformVerify(private val performVerify: (String) -> Unit) : (String) -> Unit {
    override fun invoke(s: String) {
        performVerify(s)
    }
}
