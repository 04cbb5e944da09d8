/*
 * Holds the total points section of a profile, where totalPoints is read by Gson as a Double and
 * the other fields stay text.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class TotalPointsInformation(
    @SerializedName("Logo")
    val logo: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("TotalPoints")
    val totalPoints: Double
)
