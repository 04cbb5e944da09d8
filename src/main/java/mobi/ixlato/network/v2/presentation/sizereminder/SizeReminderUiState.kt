/*
 * Holds the size reminder screen's state; isReminderSet and selectedItemId start as null.
 */
package mobi.ixlato.network.v2.presentation.sizereminder

data class SizeReminderUiState(
    val isLoading: Boolean = false,
    val isReminderSet: Boolean? = null,
    val selectedItemId: Int? = null,
    val isCheckedCb: Boolean = false,
    val isAgreementVisible: Boolean = false
)
