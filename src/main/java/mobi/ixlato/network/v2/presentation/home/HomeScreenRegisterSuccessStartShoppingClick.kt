package mobi.ixlato.network.v2.presentation.home

import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

/**
 * Does exactly what HomeScreenRegisterSuccessDismissClick does; both only hide the current dialog.
 */
internal object HomeScreenRegisterSuccessStartShoppingClick : () -> Unit {
    override fun invoke() {
        ComposableDialogManager.hide()
    }
}
