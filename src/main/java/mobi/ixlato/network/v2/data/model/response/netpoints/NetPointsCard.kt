/*
 * Gson fills this card record from the capitalised JSON keys given in each SerializedName
 * annotation.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class NetPointsCard(
    @SerializedName("CardCode")
    val cardCode: String,
    @SerializedName("TotalBalance")
    val totalBalance: Double,
    @SerializedName("DiscountBalance")
    val discountBalance: Double
)
