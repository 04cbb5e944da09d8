/*
 * Runs the close-page callback only for the OnFinish action. Every other action is ignored, and
 * nothing here waits or suspends.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry.balance

import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfCardBalanceEntryUiAction

internal suspend inline fun handleBalanceEntryAction(
    action: ImfCardBalanceEntryUiAction,
    onClosePageClick: () -> Unit,
) {
    if (action is ImfCardBalanceEntryUiAction.OnFinish) {
        onClosePageClick()
    }
}
