/*
 * Single shared instance that only hides the composable dialog.
 */
package mobi.ixlato.network.v1.login.register

import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

internal object MdmEmailDismissLambda : () -> Unit {
    override fun invoke() {
        ComposableDialogManager.hide()
    }
}
