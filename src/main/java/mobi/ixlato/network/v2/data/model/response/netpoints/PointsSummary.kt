package mobi.ixlato.network.v2.data.model.response.netpoints

/**
 * With no SerializedName, renaming these properties changes which JSON keys they read.
 */
data class PointsSummary(
    val Logo: String,
    val Message: String,
    val Title: String,
    val TotalPoints: Double
)
