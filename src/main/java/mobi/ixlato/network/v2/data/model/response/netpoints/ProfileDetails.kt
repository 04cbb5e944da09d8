package mobi.ixlato.network.v2.data.model.response.netpoints

/**
 * Without SerializedName, these exact names act as keys; every section may be absent.
 */
data class ProfileDetails(
    val EarningRate: EarningRate?,
    val NextBaremProgress: NextBaremProgress?,
    val PointsSummary: PointsSummary?,
    val StatusMaintenanceSummary: StatusMaintenanceSummary?,
    val Theme:BackgroundTheme?
)
