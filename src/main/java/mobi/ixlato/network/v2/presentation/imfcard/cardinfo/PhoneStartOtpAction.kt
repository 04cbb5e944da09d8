/*
 * Adapts the OTP start callback to take a non-null phone and pass it on.
 */
package mobi.ixlato.network.v2.presentation.imfcard.cardinfo

class PhoneStartOtpAction(
    private val onStartOtpClick: (String?) -> Unit
) : (String) -> Unit {
    override fun invoke(phone: String) {
        onStartOtpClick(phone)
    }
}
