/*
 * Single callback that reports which ActionType occurred on a given GenericDialog.
 */
package mobi.ixlato.network.v1.listener

import mobi.ixlato.network.v1.dialog.GenericDialog

interface AlertClickListener {

    fun onAlertActionListener(actionType: ActionType, alertDialog: GenericDialog)
}
