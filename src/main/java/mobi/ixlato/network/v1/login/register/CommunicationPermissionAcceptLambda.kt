/*
 * Accepts the communication permission: calls the fragment's networkRegister with true, then hides
 * the shared composable dialog.
 */
package mobi.ixlato.network.v1.login.register

import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

internal class CommunicationPermissionAcceptLambda(
    private val fragment: RegisterFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.networkRegister(true)
        ComposableDialogManager.hide()
    }
}
