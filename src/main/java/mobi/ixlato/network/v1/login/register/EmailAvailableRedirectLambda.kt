/*
 * Hides the shared dialog, then sends the fragment to login, passing along the email held by the
 * MailUserAvailable state.
 */
package mobi.ixlato.network.v1.login.register

import mobi.ixlato.network.v1.login.RegisterState
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

internal class EmailAvailableRedirectLambda(
    private val fragment: RegisterFragment,
    private val available: RegisterState.MailUserAvailable,
) : () -> Unit {
    override fun invoke() {
        ComposableDialogManager.hide()
        fragment.redirectToLogin(available.email)
    }
}
