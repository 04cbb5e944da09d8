/*
 * Holds the four sections of a points profile response, and Gson reads each property from the JSON
 * key in its SerializedName annotation rather than from the property name.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class ProfileData(
    @SerializedName("IntroductionInformation")
    val introductionInformation: IntroductionInformation,
    @SerializedName("NextBaremInformation")
    val nextBaremInformation: NextBaremInformation,
    @SerializedName("RewardInformation")
    val rewardInformation: RewardInformation,
    @SerializedName("TotalPointsInformation")
    val totalPointsInformation: TotalPointsInformation
)
