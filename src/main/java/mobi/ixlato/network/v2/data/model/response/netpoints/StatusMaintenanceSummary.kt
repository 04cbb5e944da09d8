package mobi.ixlato.network.v2.data.model.response.netpoints

/**
 * Property names double as JSON keys; StatusProtectionAmount stays a string, not numeric.
 */
data class StatusMaintenanceSummary(
    val Logo: String,
    val Message: String,
    val StatusProtectionAmount: String,
    val Title: String
)
