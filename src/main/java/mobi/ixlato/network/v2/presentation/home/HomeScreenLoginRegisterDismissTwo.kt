package mobi.ixlato.network.v2.presentation.home

import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

/**
 * Does exactly what HomeScreenLoginRegisterDismissOne does; both only hide the current dialog.
 */
internal object HomeScreenLoginRegisterDismissTwo : () -> Unit {
    override fun invoke() {
        ComposableDialogManager.hide()
    }
}
