/*
 * Events the cancel screen handles: showing a reason picker for one item with its choices, a
 * successful cancel carrying the server response, closing the screen, or an error message.
 * CloseScreen carries no data, so it is a single object.
 */
package mobi.ixlato.network.v2.presentation.order.cancel

import mobi.ixlato.network.v2.data.model.response.ordercancel.CancelOrderResponseModel
import mobi.ixlato.network.v2.data.model.response.ordercancel.CancelReasonResponseModel
import mobi.ixlato.network.v2.presentation.order.model.CancelableItemUiModel

sealed interface CancelableOrdersUiAction {
    data class ShowReasonDialog(
        val uiItem: CancelableItemUiModel,
        val reasons: List<CancelReasonResponseModel>
    ) : CancelableOrdersUiAction

    data class CancelSuccess(
        val response: CancelOrderResponseModel
    ) : CancelableOrdersUiAction

    object CloseScreen : CancelableOrdersUiAction

    data class Error(val message: String) : CancelableOrdersUiAction
}
