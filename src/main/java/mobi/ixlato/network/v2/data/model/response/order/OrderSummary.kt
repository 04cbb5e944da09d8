/*
 * Holds one order's summary as parsed by Gson from JSON, each property bound to the PascalCase key
 * in its SerializedName annotation rather than to its Kotlin name. Contact and address details
 * arrive as plain strings and the money figures as separate totals, with the line items nested as
 * a list of OrderItemSummary.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Binding goes by annotation, so renaming a property keeps parsing intact while changing a
 * SerializedName string stops that key from loading; the V2 totals are read from their own keys
 * beside the older ones, not derived from them.
 */
data class OrderSummary(
    @SerializedName("BillingAddress") val billingAddress: String,
    @SerializedName("BillingName") val billingName: String,
    @SerializedName("BillingPhone") val billingPhone: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Phone") val phone: String,
    @SerializedName("HopiAmount") val hopiAmount: Double,
    @SerializedName("OrderCode") val orderCode: String,
    @SerializedName("OrderId") val orderId: Int,
    @SerializedName("OrderItemSummaries")
    val orderItemSummaries: List<OrderItemSummary>,
    @SerializedName("ShippingAddress") val shippingAddress: String,
    @SerializedName("ShippingName") val shippingName: String,
    @SerializedName("ShippingPhone") val shippingPhone: String,
    @SerializedName("TotalCouponDiscount")
    val totalCouponDiscount: Double,
    @SerializedName("TotalGiftCardDiscount")
    val totalGiftCardDiscount: Int,
    @SerializedName("TotalLabelDiscount")
    val totalLabelDiscount: Double,
    @SerializedName("TotalAmount") val totalAmount: Double,
    @SerializedName("TotalWithoutAnyDiscount")
    val totalWithoutAnyDiscount: Double,
    @SerializedName("ShipmentTotal") val shipmentTotal: Double,
    @SerializedName("TotalWithoutAnyDiscountV2") val totalWithoutAnyDiscountV2:Double,
    @SerializedName("TotalLabelDiscountV2") val totalLabelDiscountV2:Double
)
