/*
 * Gson fills title, message, logo and TotalPoints, a Double, from the matching capitalised JSON
 * keys.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class PointsSummary(
    @SerializedName("Logo")
    val logo: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("TotalPoints")
    val totalPoints: Double
)
