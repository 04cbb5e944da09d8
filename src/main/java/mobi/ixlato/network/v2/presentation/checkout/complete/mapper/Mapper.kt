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
    orderNumber = orderSummary.orderCode,
    emailAddress =  orderSummary.email,
    additionalInstallmentInfo = additionalInstallmentInfo,
    shippingAddress = orderSummary.toShippingAddressUiData(),
    billingAddress = orderSummary.toBillingAddressUiData(),
    orderItemsUiModel = orderSummary.toOrderItemsUiModel(),
    priceInfoUiData = orderSummary.toPreInfoUiData(),
    discountsSummary = orderDiscountsSummary,
    orderPaymentSummary = orderPaymentSummary,
    orderSummaryVersion = summaryVersion
)

/**
 * The shown name is "name-maskedPhone", so the full phone number is never displayed.
 */
fun OrderSummary.toShippingAddressUiData() = AddressUiData(
    name = "$shippingName-${MaskManager.maskPhone(shippingPhone)}",
    address = shippingAddress
)

fun OrderSummary.toBillingAddressUiData() = AddressUiData(
    name = "$billingName-${MaskManager.maskPhone(phone)}",
    address = billingAddress
)

fun OrderSummary.toOrderItemsUiModel(): List<OrderItemUiModel> = orderItemSummaries.map {
    it.toOrderItemUiModel()
}

/**
 * A size of "0" is shown as "Standart". Each item gets id -1 and starts unselected.
 */
fun OrderItemSummary.toOrderItemUiModel() = OrderItemUiModel(
    id = -1,
    name = displayName,
    imageUrl = imageUrl,
    size = if (size == "0") "Standart" else size,
    count = itemCount,
    color = color,
    priceModel = toPriceModel(),
    isSelected = false
)

/**
 * pricesList always starts with the actual price. Label and season prices are added only when
 * their flags are set, in that order.
 */
fun OrderItemSummary.toPriceModel(): PriceModel {
    val prices = mutableListOf<Double>()
    prices.add(totalActualPrice)
    if (isLabelPriceActives) prices.add(totalLabelPrice)
    if (isSeasonPriceActives) prices.add(totalSeasonPrice)

    return PriceModel(
        actual = totalActualPrice,
        label = totalLabelPrice,
        season = totalSeasonPrice,
        pricesList = prices
    )
}




/**
 * Amounts exactly equal to 0.0 become null instead of a formatted price. Only the coupon gets a "-
 * " prefix.
 */
fun OrderSummary.toPreInfoUiData() = PriceInfoUiData(
    total = toPriceFormat(totalWithoutAnyDiscountV2),
    discount = if (totalLabelDiscountV2 == 0.0) null else toPriceFormat(totalLabelDiscountV2),
    coupon = if (totalCouponDiscount == 0.0) null  else "- ${toPriceFormat(totalCouponDiscount)}",
    null,
    giftCard = if (totalGiftCardDiscount == 0.0) null else toPriceFormat(totalGiftCardDiscount),
    wallet = if (hopiAmount == 0.0) null else toPriceFormat(hopiAmount),
    null,
    shippingTotal = toPriceFormat(shipmentTotal),
    cart =  toPriceFormat(totalAmount)
)

/**
 * Every word but the last becomes firstName and the last becomes lastName, so "Ali Veli Yilmaz"
 * gives "Ali Veli" and "Yilmaz". A one-word name leaves firstName empty.
 */
fun OrderSummary.toRegisterRequestData(): RegisterRequest {
    val list = name.split(" ")

    var lastName = ""

    // Each kept word is followed by a space, and the trailing one is trimmed below. Repeated
    // spaces yield empty words that survive inside firstName.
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
