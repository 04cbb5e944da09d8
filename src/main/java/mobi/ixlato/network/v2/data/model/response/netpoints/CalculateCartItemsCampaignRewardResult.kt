/*
 * Wraps a non-null CampaignReward and Content read by Gson from a cart campaign reward response.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class CalculateCartItemsCampaignRewardResult(

    @SerializedName("CampaignReward")
    val campaignReward: CampaignReward,
    @SerializedName("Content")
    val content: Content,

    )
