/*
 * Holds the immutable state of the order cancel screen, with a loading flag, the orders that can
 * be cancelled, optional refund amounts and cargo company choices, and the address selection. The
 * defaults describe a screen that is not loading and has no data yet.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import mobi.ixlato.network.v2.data.model.response.order.AmountsToBeRefundedResponseModel
import mobi.ixlato.network.v2.data.model.response.order.AvailableCargoCompaniesModel
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

data class CancelAbleOrdersUiState(
    val isLoading: Boolean = false,
    val content: List<OrderItemUiModel> = emptyList(),
    val amountsToBeRefunded: AmountsToBeRefundedResponseModel? = null,
    val availableCargoCompaniesModel: List<AvailableCargoCompaniesModel>? = null,
    val addressEnabled: Boolean = false,
    val selectedAddress: String? = null
)
