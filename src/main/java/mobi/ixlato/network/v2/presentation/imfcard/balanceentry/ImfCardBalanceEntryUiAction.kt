/*
 * Actions the balance entry UI can send; the only one requests finishing.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry

sealed interface ImfCardBalanceEntryUiAction {
    data object OnFinish : ImfCardBalanceEntryUiAction
}
