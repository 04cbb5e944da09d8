/*
 * Renders MdmEmailDialogContent from an MdmEmailInECOM state, showing both the current and the MDM
 * email. It wires three actions: dismiss only hides the dialog, choosing the current email goes to
 * OTP, and choosing the MDM email leads either to login or to the view model.
 */
package mobi.ixlato.network.v1.login.register

import androidx.compose.runtime.Composable
import mobi.ixlato.network.v1.login.RegisterState
import mobi.ixlato.network.v2.presentation.register.component.MdmEmailDialogContent

internal class MdmEmailDialogLambda(
    private val ecom: RegisterState.MdmEmailInECOM,
    private val fragment: RegisterFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MdmEmailDialogContent(
            currentEmail = ecom.currentEmail,
            mdmEmail = ecom.mdmEmail,
            dismissClick = MdmEmailDismissLambda,
            currentEmailClick = MdmEmailRedirectLambda(fragment, ecom),
            mdmEmailClick = MdmEmailSubmitLambda(ecom, fragment)
        )
    }
}
