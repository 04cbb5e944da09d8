/*
 * Adapts the OTP start callback to a no-argument click that always passes null.
 */
package mobi.ixlato.network.v2.presentation.imfcard.cardinfo

class NullPhoneStartOtpClick(
    private val onStartOtpClick: (String?) -> Unit
) : () -> Unit {
    override fun invoke() {
        onStartOtpClick(null)
    }
}
