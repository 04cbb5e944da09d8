/*
 * Holds the immutable state that the cart summary screen draws, replaced as a whole by copying;
 * its defaults describe a first load with no items, no error and loading set to true.
 */
package mobi.ixlato.network.v2.presentation.cart.summary

import mobi.ixlato.network.v2.data.model.response.order.OrderDiscountsSummary
import mobi.ixlato.network.v2.data.model.response.order.OrderPaymentSummary
import mobi.ixlato.network.v2.presentation.checkout.complete.data.PriceInfoUiData
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.util.AppConfig

data class CartSummaryUiState(
    val cartItems: List<OrderItemUiModel> = emptyList(),
    val priceInfo: PriceInfoUiData = PriceInfoUiData(),
    val discountsSummary: OrderDiscountsSummary? = null,
    val paymentSummary: List<OrderPaymentSummary>? = null,
    val summaryVersion: String = AppConfig.summaryVersion,
    val loading: Boolean = true,
    val error: String? = null
)
