/*
 * Extension functions turn an order-success response and its order summary into the
 * checkout-complete screen's UI data. The top-level mapper delegates to per-part mappers for
 * addresses, items and price rows. A separate mapper builds a RegisterRequest from the summary's
 * name, email and phone.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete.mapper

import mobi.ixlato.network.v1.model.RegisterRequest
import mobi.ixlato.network.v1.utils.MaskManager
import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import mobi.ixlato.network.v2.data.model.response.order.OrderItemSummary
import mobi.ixlato.network.v2.data.model.response.order.OrderSuccessResponseModel
import mobi.ixlato.network.v2.data.model.response.order.OrderSummary
import mobi.ixlato.network.v2.presentation.checkout.complete.data.AddressUiData
import mobi.ixlato.network.v2.presentation.checkout.complete.data.OrderSuccessSummaryUiData
import mobi.ixlato.network.v2.presentation.checkout.complete.data.PriceInfoUiData
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.util.formatters.toPriceFormat

/**
 * Order Success ui data conversion mapper
 */
fun OrderSuccessResponseModel.toOrderSuccessUiData(summaryVersion: String) = OrderSuccessSummaryUiData(
    orderCode = orderSummary.orderCode,
    eEmail =  orderSummary.email,
    additionalInstalment = additionalInstallmentInfo,
    shippingAddress = orderSummary.toShippingAddressUiData(),
    billingAddress = orderSummary.toBillingAddressUiData(),
    ordersItems = orderSummary.toOrderItemsUiModel(),
    priceInfo = orderSummary.toPreInfoUiData(),
    orderDiscountsSummary = orderDiscountsSummary,
    orderPaymentSummary = orderPaymentSummary,
    summaryVersion = summaryVersion
)

fun OrderSummary.toShippingAddressUiData() = AddressUiData(
    nameAndPhone = "$shippingName-${MaskManager.maskPhone(shippingPhone)}",
    address = shippingAddress
)

/**
 * Unlike the shipping line, the billing line pairs billingName with the summary's general phone
 * field.
 */
fun OrderSummary.toBillingAddressUiData() = AddressUiData(
    nameAndPhone = "$billingName-${MaskManager.maskPhone(phone)}",
    address = billingAddress
)

fun OrderSummary.toOrderItemsUiModel(): List<OrderItemUiModel> = orderItemSummaries.map {
    it.toOrderItemUiModel()
}

/**
 * The id and gift-package flag are fixed values, and a size of "0" is shown as "Standart".
 */
fun OrderItemSummary.toOrderItemUiModel() = OrderItemUiModel(
    id = -1,
    title = DisplayName,
    imageUrl = ImageUrl,
    size = if (Size == "0") "Standart" else Size,
    quantity = ItemCount,
    color = Color,
    priceModel = toPriceModel(),
    hasGiftPackage = false
)

/**
 * The list always starts with the actual price, then adds label and season prices only when their
 * flags are set, in that order; nothing here sorts it.
 */
fun OrderItemSummary.toPriceModel(): PriceModel {
    val prices = mutableListOf<Double>()
    prices.add(TotalActualPrice)
    if (IsLabelPriceActives) prices.add(TotalLabelPrice)
    if (IsSeasonPriceActives) prices.add(TotalSeasonPrice)

    return PriceModel(
        actualPrice = TotalActualPrice,
        labelPrice = TotalLabelPrice,
        seasonPrice = TotalSeasonPrice,
        sortedPriceList = prices
    )
}




/**
 * A row whose amount is exactly zero maps to null, and the coupon amount gets a "- " prefix. The
 * gift card total is an integer, so it is converted to Double before formatting.
 */
fun OrderSummary.toPreInfoUiData() = PriceInfoUiData(
    subTotal = totalWithoutAnyDiscountV2.toPriceFormat(),
    labelDiscount = if (totalLabelDiscountV2 == 0.0) null else totalLabelDiscountV2.toPriceFormat(),
    couponDiscount = if (totalCouponDiscount == 0.0) null  else "- ${totalCouponDiscount.toPriceFormat()}",
    giftCardPoints = if (totalGiftCardDiscount == 0) null else totalGiftCardDiscount.toDouble().toPriceFormat(),
    hopiParacikUsage = if (hopiAmount == 0.0) null else hopiAmount.toPriceFormat(),
    kargoPrice = shipmentTotal.toPriceFormat(),
    generalTotal =  totalAmount.toPriceFormat()
)

fun OrderSummary.toRegisterRequestData(): RegisterRequest {
    val list = name.split(" ")

    var lastName = ""

    // Every word except the last is appended with a trailing space, so "Ali Veli Can" gives
    // firstName "Ali Veli" and lastName "Can". A single word "Ali" gives an empty firstName.
    list.forEachIndexed { index, s ->
        if (index < list.size -1) {
            lastName = "$lastName$s "
        }
    }

    return RegisterRequest().apply {
        firstName = lastName.trim()
        this.lastName = list.last().trim()
        email = this@toRegisterRequestData.email
        cellPhone = this@toRegisterRequestData.phone
    }
}
