/*
 * Handles picking the MDM email, always hiding the dialog first. If the state marks the email as
 * available, the fragment redirects to login; otherwise the view model receives a configuration
 * copy carrying the MDM email.
 */
package mobi.ixlato.network.v1.login.register

import mobi.ixlato.network.v1.login.RegisterState
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

internal class MdmEmailSubmitLambda(
    private val ecom: RegisterState.MdmEmailInECOM,
    private val fragment: RegisterFragment,
) : (String) -> Unit {
    override fun invoke(mdmEmail: String) {
        ComposableDialogManager.hide()
        if (ecom.emailAvailable) {
            // Unlike the email-available redirect, no email is passed to redirectToLogin here.
            fragment.redirectToLogin()
        } else {
            fragment.viewModel.setUseMdmEmail(
                otpConfigurationModel = ecom.configuration.copy(
                    email = mdmEmail
                )
            )
        }
    }
}
