/*
 * Handles picking the current email: hides the dialog, then goes to OTP with a copy of the state's
 * configuration whose email is replaced by the chosen one.
 */
package mobi.ixlato.network.v1.login.register

import mobi.ixlato.network.v1.login.RegisterState
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

internal class MdmEmailRedirectLambda(
    private val fragment: RegisterFragment,
    private val ecom: RegisterState.MdmEmailInECOM,
) : (String) -> Unit {
    override fun invoke(email: String) {
        ComposableDialogManager.hide()
        fragment.redirectToOtp(ecom.configuration.copy(email = email))
    }
}
