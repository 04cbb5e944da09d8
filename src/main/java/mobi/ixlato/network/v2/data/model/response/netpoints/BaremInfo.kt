/*
 * Gson maps spend progress between scales: total spend and remaining balance as doubles, current
 * and upper scale names, the Barem list, and title and content text.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class BaremInfo(
    @SerializedName("TotalSpend")
    val totalSpend: Double,
    @SerializedName("RemainingBalanceForUpperScale")
    val remainingBalanceForUpperScale: Double,
    @SerializedName("CurrentScale")
    val currentScale: String,
    @SerializedName("UpperScale")
    val upperScale: String,
    @SerializedName("BaremList")
    val baremList: List<Barem>,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Content")
    val content: String

)
