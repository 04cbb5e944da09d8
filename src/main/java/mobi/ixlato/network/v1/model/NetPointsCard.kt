/*
 * Holds a card code with its total and discount balances, mapped by Gson from JSON.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

data class NetPointsCard(
    @SerializedName("CardCode")
    val cardCode: String,
    @SerializedName("TotalBalance")
    val totalBalance: Double,
    @SerializedName("DiscountBalance")
    val discountBalance: Double,
)
