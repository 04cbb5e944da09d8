/*
 * Pairs a Barem text with a boolean status, both parsed by Gson from JSON.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class MembershipStatus(
    @SerializedName("BaremText")
    val baremText: String,
    @SerializedName("Status")
    val status: Boolean
)
