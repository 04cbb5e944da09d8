/*
 * Immutable cart screen state holding items, price info, optional discount and payment summaries,
 * and display flags; defaults describe an empty cart with sharing off.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.model.response.order.OrderDiscountsSummary
import mobi.ixlato.network.v2.data.model.response.order.OrderPaymentSummary
import mobi.ixlato.network.v2.presentation.checkout.complete.data.PriceInfoUiData
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

data class CartUiState(
    val cartItems: List<OrderItemUiModel> = emptyList(),
    val priceInfo: PriceInfoUiData = PriceInfoUiData(),
    val discountsSummary: OrderDiscountsSummary? = null,
    val paymentSummary: List<OrderPaymentSummary>? = null,
    val summaryVersion: String = "v1",
    val mergeGiftPackages: Boolean? = null,
    val showEmptyStatus: Boolean = false,
    val shareCartEnabled: Boolean = false
)
