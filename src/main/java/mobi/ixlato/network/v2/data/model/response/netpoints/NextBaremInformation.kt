/*
 * Gson reads a title, message, logo and the remaining expenditure toward the next barem, parsed as
 * a Double.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class NextBaremInformation(
    @SerializedName("Logo")
    val logo: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("RemainingExpenditureForNextBarem")
    val remainingExpenditureForNextBarem: Double,
    @SerializedName("Title")
    val title: String
)
