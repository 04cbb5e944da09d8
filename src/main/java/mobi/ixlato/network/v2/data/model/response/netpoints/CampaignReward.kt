/*
 * Reads the IsConditionsMet JSON flag into a non-null Boolean; Gson leaves it false when the key
 * is absent.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class CampaignReward(
    @SerializedName("IsConditionsMet")
    val isConditionsMet: Boolean
)
