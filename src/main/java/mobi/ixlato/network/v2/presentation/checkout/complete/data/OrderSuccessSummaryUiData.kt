/*
 * Immutable state for the order-success summary, gathering order code, email, addresses, items,
 * prices, discounts and payments, with defaults on every property so it can be built without
 * arguments.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete.data

import mobi.ixlato.network.v1.model.Response.AdditionalInstallment
import mobi.ixlato.network.v2.data.model.response.order.OrderDiscountsSummary
import mobi.ixlato.network.v2.data.model.response.order.OrderPaymentSummary
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

/**
 * With its defaults, a new instance has no addresses, items, price, discount or payment data, and
 * viewOrdersEnabled is false.
 */
data class OrderSuccessSummaryUiData(
    val orderCode: String = "",
    val eEmail: String? = null,
    val additionalInstalment: AdditionalInstallment? = null,
    val shippingAddress: AddressUiData? = null,
    val billingAddress: AddressUiData? = null,
    val ordersItems: List<OrderItemUiModel>? = null,
    val priceInfo: PriceInfoUiData? = null,
    val orderDiscountsSummary: OrderDiscountsSummary? = null,
    val orderPaymentSummary: List<OrderPaymentSummary>? = null,
    val viewOrdersEnabled: Boolean = false,
    val summaryVersion: String = "v1"
)
