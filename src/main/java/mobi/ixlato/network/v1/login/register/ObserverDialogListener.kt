/*
 * GenericDialog listener whose positive click dismisses the given dialog, while contract and
 * negative clicks are ignored.
 */
package mobi.ixlato.network.v1.login.register

import mobi.ixlato.network.v1.dialog.GenericDialog

class ObserverDialogListener(
    private val dialog: GenericDialog,
) : GenericDialog.OnBtnActionListener {
    override fun onPositiveClick() = dialog.dismiss()
    override fun onContractClicked() = Unit
    override fun onNegativeClick() = Unit
}
