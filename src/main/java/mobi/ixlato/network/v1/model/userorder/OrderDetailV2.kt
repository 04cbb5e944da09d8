/*
 * Gson model of one order's details, with helpers that sort the OrderSummaryV2 lines into discount
 * lines and everything else. getDiscountsList picks the coupon and label discount lines.
 * summaryWithoutDiscounts removes those lines and hands them to the total discount line through
 * getDiscountsList. Both helpers read orderSummary, never orderSummaries.
 */
package mobi.ixlato.network.v1.model.userorder

import com.google.gson.annotations.SerializedName

data class OrderDetailV2(
    @SerializedName("OrderId")
    val orderId: Int?,
    @SerializedName("OrderCode")
    val orderCode: String,
    @SerializedName("OrderStatusCode")
    val orderStatusCode: String,
    @SerializedName("OrderStatusDisplayName")
    val orderStatusDisplayName: String,
    @SerializedName("PaymentMethodCode")
    val paymentMethodCode: String,
    @SerializedName("IsPickup")
    val isPickup: Boolean,
    @SerializedName("CreateTime")
    val createTime: String,
    @SerializedName("Sections")
    val sections: List<Section>,
    @SerializedName("OrderSummaries")
    val orderSummaries: List<OrderSummary>,
    @SerializedName("OrderSummaryV2")
    val orderSummary: List<OrderSummary>,
    @SerializedName("TotalAmount")
    val totalAmount: Double,
    @SerializedName("PaymentInfoDescription")
    val paymentInfoDescription: String,
    @SerializedName("ShippingAddress")
    val shippingAddress: OrderAddress,
    @SerializedName("BillingAddress")
    val billingAddress: OrderAddress,
    @SerializedName("ShowAgreements")
    val showAgreements: Boolean,
    @SerializedName("ShowEasyCancelButton")
    val showEasyCancelButton: Boolean,
    @SerializedName("ShowClarificationText")
    val showClarificationText: Boolean,
    @SerializedName("ShowEasyReturnButton")
    val showEasyReturnButton: Boolean
) {
    /**
     * Keeps the lines in their OrderSummaryV2 order and returns an empty list when no line is
     * labelled coupon_discount or label_discount.
     */
    fun getDiscountsList(): List<OrderSummary> {
        val discounts: MutableList<OrderSummary> = mutableListOf()
        orderSummary.forEach { summary ->
            if (summary.labelCode == "coupon_discount" ||
                summary.labelCode == "label_discount"
            ) {
                discounts.add(summary)
            }
        }
        return discounts
    }


    // Drops the single discount lines; a negative total discount line carries them instead.
    val summaryWithoutDiscounts: List<OrderSummary> get() {
        val summariesWithoutDiscounts: MutableList<OrderSummary> = mutableListOf()
        orderSummary.forEach { summary ->
            val toAdd: OrderSummary? = if (summary.labelCode == "total_discount_amount") {
                // A total discount line is kept only when its price is below zero. For example,
                // price -12.5 with two discount lines becomes a copy carrying those two, and the
                // stored line stays unchanged. A total of 0 or more is dropped.
                if (summary.price < 0)
                    summary.copy(
                        discountList = getDiscountsList()
                    )
                else null
            } else if (
                summary.labelCode != "coupon_discount" &&
                summary.labelCode != "label_discount"
            ) {
                // Lines with any other label pass through unchanged, in their original order.
                summary
            } else null
            // Null marks a dropped line, so only kept lines are appended.
            toAdd?.let {
                summariesWithoutDiscounts.add(toAdd)
            }
        }
        return summariesWithoutDiscounts
    }
}
