/*
 * Holds an order summary read from a JSON response by Gson, which matches each property to the
 * PascalCase key in its @SerializedName annotation rather than to the Kotlin name; the nested
 * OrderItemSummary list is filled the same way, element by element.
 */
package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, since it has no no-argument one, so a
 * key absent from the JSON leaves its property null or zero despite the non-null types.
 */
data class OrderSummary(
    @SerializedName("BillingAddress")
    val billingAddress: String,
    @SerializedName("BillingName")
    val billingName: String,
    @SerializedName("BillingPhone")
    val billingPhone: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("HopiAmount")
    val hopiAmount: Double,
    @SerializedName("OrderCode")
    val orderCode: String,
    @SerializedName("OrderId")
    val orderId: Int,
    @SerializedName("OrderItemSummaries")
    val orderItemSummaries: List<OrderItemSummary>,
    @SerializedName("ShippingAddress")
    val shippingAddress: String,
    @SerializedName("ShippingName")
    val shippingName: String,
    @SerializedName("ShippingPhone")
    val shippingPhone: String,
    @SerializedName("TotalCouponDiscount")
    val totalCouponDiscount: Double,
    @SerializedName("TotalGiftCardDiscount")
    val totalGiftCardDiscount: Int,
    @SerializedName("TotalLabelDiscount")
    val totalLabelDiscount: Double,
    @SerializedName("TotalAmount")
    val totalAmount: Double,
    @SerializedName("TotalWithoutAnyDiscount")
    val totalWithoutAnyDiscount: Double,
    @SerializedName("ShipmentTotal")
    val shipmentTotal: Double,
    @SerializedName("TotalWithoutAnyDiscountV2")
    val totalWithoutAnyDiscountV2: Double,
    @SerializedName("TotalLabelDiscountV2")
    val totalLabelDiscountV2: Double
)
