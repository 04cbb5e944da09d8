package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by key, so the SerializedName values must stay the JSON names, while the
 * Kotlin property names can change. Gson can build this class without calling its constructor, so
 * a missing key leaves a non-null field null at runtime. TotalGiftCardDiscount is read as an Int,
 * so its JSON value must be whole.
 */
data class OrderSummary(
    @SerializedName("BillingAddress") val BillingAddress: String,
    @SerializedName("BillingName") val BillingName: String,
    @SerializedName("BillingPhone") val BillingPhone: String,
    @SerializedName("Email") val Email: String,
    @SerializedName("Name") val Name: String,
    @SerializedName("Phone") val Phone: String,
    @SerializedName("HopiAmount") val HopiAmount: Double,
    @SerializedName("OrderCode") val OrderCode: String,
    @SerializedName("OrderId") val OrderId: Int,
    @SerializedName("OrderItemSummaries")
    val OrderItemSummaries: List<OrderItemSummary>,
    @SerializedName("ShippingAddress") val ShippingAddress: String,
    @SerializedName("ShippingName") val ShippingName: String,
    @SerializedName("ShippingPhone") val ShippingPhone: String,
    @SerializedName("TotalCouponDiscount")
    val TotalCouponDiscount: Double,
    @SerializedName("TotalGiftCardDiscount")
    val TotalGiftCardDiscount: Int,
    @SerializedName("TotalLabelDiscount")
    val TotalLabelDiscount: Double,
    @SerializedName("TotalAmount") val TotalAmount: Double,
    @SerializedName("TotalWithoutAnyDiscount")
    val TotalWithoutAnyDiscount: Double,
    @SerializedName("ShipmentTotal") val ShipmentTotal: Double,
    @SerializedName("TotalWithoutAnyDiscountV2") val TotalWithoutAnyDiscountV2:Double,
    @SerializedName("TotalLabelDiscountV2") val TotalLabelDiscountV2:Double
)
