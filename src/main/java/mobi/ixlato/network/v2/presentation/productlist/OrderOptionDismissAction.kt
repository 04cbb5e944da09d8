/*
 * Order option sheet dismiss callback that hides the sheet through the shared dialog manager.
 */
package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

object OrderOptionDismissAction : Function0<Unit> {
    override fun invoke() {
        ComposableDialogManager.hide()
    }
}
