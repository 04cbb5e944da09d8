package mobi.ixlato.network.v2.data.model.response.netpoints

/**
 * With no SerializedName, JSON keys must match these capitalized property names exactly.
 */
data class NextBaremProgress(
    val Logo: String,
    val Message: String,
    val RemainingExpenditureForNextBarem: String,
    val Title: String
)
