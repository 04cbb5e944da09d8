/*
 * Holds the reward section of a profile, read by Gson from the JSON keys in the annotations.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class RewardInformation(
    @SerializedName("Logo")
    val logo: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("RewardRatio")
    val rewardRatio: String,
    @SerializedName("Title")
    val title: String
)
