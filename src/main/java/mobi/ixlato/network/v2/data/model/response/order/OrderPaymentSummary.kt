/*
 * One labelled amount line in an order's payment breakdown, read by Gson from DisplayName and
 * DisplayAmount.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderPaymentSummary(
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("DisplayAmount")
    val displayAmount: Double
)
