/*
 * Discount block of an order response, read by Gson: a labelled total amount plus its SubPrice
 * breakdown list.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderDiscountsSummary(
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("DisplayAmount")
    val displayAmount: Double,
    @SerializedName("SubPrices")
    val subPrices: List<SubPrice>
)
