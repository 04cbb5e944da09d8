/*
 * Holds the cancel screen's state: a loading flag, the items that can be cancelled, and the refund
 * amounts, which stay null until they are set.
 */
package mobi.ixlato.network.v2.presentation.order.cancel

import mobi.ixlato.network.v2.data.model.response.ordercancel.AmountsToBeRefundedResponseModel
import mobi.ixlato.network.v2.presentation.order.model.CancelableItemUiModel

data class CancelAbleOrdersUiState(
    val isLoading: Boolean = false,
    val content: List<CancelableItemUiModel> = emptyList(),
    val amountsToBeRefunded: AmountsToBeRefundedResponseModel? = null
)
