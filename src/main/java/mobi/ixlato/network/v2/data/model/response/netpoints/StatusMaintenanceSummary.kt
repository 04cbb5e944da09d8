/*
 * Holds the status maintenance section of a profile, where statusProtectionAmount is kept as a
 * String, so numeric use needs parsing first.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class StatusMaintenanceSummary(
    @SerializedName("Logo")
    val logo: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("StatusProtectionAmount")
    val statusProtectionAmount: String,
    @SerializedName("Title")
    val title: String
)
