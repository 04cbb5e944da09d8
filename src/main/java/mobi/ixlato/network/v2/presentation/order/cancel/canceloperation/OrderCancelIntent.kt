/*
 * Closed set of actions for the order cancel screen. Taps without data are singleton objects,
 * while address selection and the per-order check and dropdown clicks carry their payload in data
 * classes, so a when over the interface can be exhaustive.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

/**
 * User actions of the order cancel screen, passed to EasyCancelViewModel.setIntent.
 */
sealed interface OrderCancelIntent {
    object ClickApproveYesButton : OrderCancelIntent
    object ClickApproveNoButton : OrderCancelIntent
    object ClickErrorOkButton : OrderCancelIntent
    object DismissAddressList : OrderCancelIntent
    data class SelectAddress(val address: Address) : OrderCancelIntent
    data class CheckOrderToBeCanceled(val model: OrderItemUiModel) : OrderCancelIntent
    data class ClickDropdown(val model: OrderItemUiModel) : OrderCancelIntent
    object ClickCargoAddress : OrderCancelIntent
    object ClickCancelOrders : OrderCancelIntent
}
