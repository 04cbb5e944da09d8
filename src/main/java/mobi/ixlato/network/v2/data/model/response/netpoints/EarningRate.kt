/*
 * Gson parses one earning-rate entry into these string properties.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

/**
 * The reward ratio is kept as a string, not a number.
 */
data class EarningRate
(
    @SerializedName("Logo")
    val logo: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("RewardRatio")
    val rewardRatio: String,
    @SerializedName("Title")
    val title: String
)
