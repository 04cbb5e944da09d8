/*
 * A reusable no-argument callback that hides the current dialog through ComposableDialogManager.
 */
package mobi.ixlato.network.v2.presentation.home

import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

internal object HomeScreenRegisterSuccessDismissClick : () -> Unit {
    override fun invoke() {
        ComposableDialogManager.hide()
    }
}
