/*
 * Holds one guest OTP flag, which is false unless set at construction.
 */
package mobi.ixlato.network.v1.checkout.payment.viewmodel.state

data class GuestUserOtpState(

    val isGuestOtpEnabled: Boolean = false,

    )
