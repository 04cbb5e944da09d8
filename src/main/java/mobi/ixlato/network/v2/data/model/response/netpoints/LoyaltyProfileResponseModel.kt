/*
 * Gson parses the loyalty profile response into three nested objects, one per PascalCase JSON key.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

/**
 * None of the three fields is nullable.
 */
data class LoyaltyProfileResponseModel
(
    @SerializedName("CardStatus")
    val cardStatus: CardStatus,
    @SerializedName("LoyaltyCardProfileBackground")
    val loyaltyCardProfileBackground: LoyaltyCardProfileBackground,
    @SerializedName("ProfileDetails")
    val profileDetails: ProfileDetails
)
