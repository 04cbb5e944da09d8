/*
 * Lists the one-off events the cancel screen reacts to: closing the screen, showing a reason
 * picker for one order item with its reasons, or reporting a successful cancel with the server
 * response.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import mobi.ixlato.network.v2.data.model.response.order.CancelOrderResponseModel
import mobi.ixlato.network.v2.data.model.response.order.CancelReasonResponseModel
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

sealed interface CancelableOrdersUiAction {
    object CloseScreen : CancelableOrdersUiAction
    data class ShowReasonDialog(
        val uiItem: OrderItemUiModel,
        val reasons: List<CancelReasonResponseModel>
    ) : CancelableOrdersUiAction

    data class CancelSuccess(val response: CancelOrderResponseModel) : CancelableOrdersUiAction
}
