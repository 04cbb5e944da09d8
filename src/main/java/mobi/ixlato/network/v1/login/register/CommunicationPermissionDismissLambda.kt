/*
 * Single shared instance whose only action is hiding the composable dialog.
 */
package mobi.ixlato.network.v1.login.register

import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

internal object CommunicationPermissionDismissLambda : () -> Unit {
    override fun invoke() {
        ComposableDialogManager.hide()
    }
}
