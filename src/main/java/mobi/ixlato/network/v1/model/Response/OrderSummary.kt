package mobi.ixlato.network.v1.model.Response

/**
 * Amounts are Double except TotalGiftCardDiscount, an Int, which holds no fraction; adding it to
 * the others yields Double.
 */
data class OrderSummary(
    val BillingAddress: String,
    val BillingName: String,
    val BillingPhone: String,
    val Email: String,
    val HopiAmount: Double,
    val OrderCode: String,
    val OrderId: Int,
    val OrderItemSummaries: List<OrderItemSummary>,
    val ShippingAddress: String,
    val ShippingName: String,
    val ShippingPhone: String,
    val TotalCouponDiscount: Double,
    val TotalGiftCardDiscount: Int,
    val TotalLabelDiscount: Double,
    val TotalAmount: Double,
    val TotalWithoutAnyDiscount: Double,
    val ShipmentTotal: Double,
    val TotalWithoutAnyDiscountV2: Double,
    val TotalLabelDiscountV2: Double
)
