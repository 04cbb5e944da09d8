/*
 * Single shared instance that hides the composable dialog and does nothing else.
 */
package mobi.ixlato.network.v1.login.register

import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

internal object EmailAvailableDismissLambda : () -> Unit {
    override fun invoke() {
        ComposableDialogManager.hide()
    }
}
