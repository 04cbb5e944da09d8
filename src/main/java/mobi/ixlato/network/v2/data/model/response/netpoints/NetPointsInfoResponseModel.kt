/*
 * Gson maps each capitalised JSON key onto a property, building a MembershipStatus list and a
 * nested ProfileData object along the way.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

/**
 * Only noCardMessage and profileData are declared nullable; all other properties are typed
 * non-null.
 */
data class NetPointsInfoResponseModel(
    @SerializedName("AmountToNextBarem")
    val amountToNextBarem: Double,
    @SerializedName("Barem")
    val barem: Int,
    @SerializedName("CustomerName")
    val customerName: String,
    @SerializedName("MembershipStatus")
    val membershipStatus: List<MembershipStatus>,
    @SerializedName("NetpointsCardType")
    val netPointsCardType: String,
    @SerializedName("NoCardMessage")
    val noCardMessage: String?,
    @SerializedName("ProfileData")
    val profileData: ProfileData?,
    @SerializedName("TotalBalance")
    val totalBalance: Double,
    @SerializedName("TotalPaymentAmount")
    val totalPaymentAmount: Double
)
