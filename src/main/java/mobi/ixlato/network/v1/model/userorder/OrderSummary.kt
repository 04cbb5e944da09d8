/*
 * Holds one labelled price line of an order summary, read by Gson.
 */
package mobi.ixlato.network.v1.model.userorder

import com.google.gson.annotations.SerializedName

/**
 * discountList nests lines of this same type, and like version it has no SerializedName, so Gson
 * matches these by Kotlin name.
 */
data class OrderSummary(
    @SerializedName("LabelCode")
    val labelCode: String,
    @SerializedName("LabelText")
    val labelText: String,
    @SerializedName("Price")
    val price: Double,
    @SerializedName("PriceText")
    val priceText: String,
    val discountList: List<OrderSummary> = emptyList(),
    val version: String? = null
)
