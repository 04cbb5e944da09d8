/*
 * Holds the screen state for a completed order cancellation: loading, error text, content, title
 * and whether the sheet is open.
 */
package mobi.ixlato.network.v2.presentation.order.model

data class OrderCancelSuccessUiModel(
    val isLoading: Boolean = false,
    val error: String? = null,
    val orderCancelContent: String? = null,
    val title: String? = null,
    val isSheetOpen: Boolean = false
)
