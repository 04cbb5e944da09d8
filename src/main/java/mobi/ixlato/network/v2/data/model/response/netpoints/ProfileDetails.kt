/*
 * Groups the sections of a points profile detail view, each mapped by Gson from the capitalised
 * JSON key in its annotation.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle any section the response leaves out.
 */
data class ProfileDetails(
    @SerializedName("EarningRate")
    val earningRate: EarningRate?,
    @SerializedName("NextBaremProgress")
    val nextBaremProgress: NextBaremProgress?,
    @SerializedName("PointsSummary")
    val pointsSummary: PointsSummary?,
    @SerializedName("StatusMaintenanceSummary")
    val statusMaintenanceSummary: StatusMaintenanceSummary?,
    @SerializedName("Theme")
    val theme:BackgroundTheme?
)
