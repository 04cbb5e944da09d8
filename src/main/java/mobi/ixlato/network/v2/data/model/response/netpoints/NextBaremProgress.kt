/*
 * Uses the same JSON keys as NextBaremInformation, except RemainingExpenditureForNextBarem is read
 * as a String, not a Double.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class NextBaremProgress(
    @SerializedName("Logo")
    val logo: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("RemainingExpenditureForNextBarem")
    val remainingExpenditureForNextBarem: String,
    @SerializedName("Title")
    val title: String
)
