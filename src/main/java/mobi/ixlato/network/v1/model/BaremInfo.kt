/*
 * Gson model of a spending tier: the total spent, the current and upper scale names, and the
 * balance left to reach the upper scale.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

data class BaremInfo(
    @SerializedName("TotalSpend")
    val totalSpend: Double,
    @SerializedName("RemainingBalanceForUpperScale")
    val remainingBalanceForUpperScale: Double,
    @SerializedName("CurrentScale")
    val currentScale: String,
    @SerializedName("UpperScale")
    val upperScale: String
)
