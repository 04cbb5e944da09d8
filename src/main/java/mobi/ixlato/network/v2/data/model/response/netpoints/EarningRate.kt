package mobi.ixlato.network.v2.data.model.response.netpoints

/**
 * With no SerializedName, property names are the JSON keys; renaming breaks parsing.
 */
data class EarningRate
(
    val Logo: String,
    val Message: String,
    val RewardRatio: String,
    val Title: String
)
