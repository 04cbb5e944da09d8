/*
 * Holds the campaign-message consent flags from a JSON response, each filled by Gson from the
 * PascalCase key named in its @SerializedName.
 */
package mobi.ixlato.network.v2.data.model.response.contactverification

import com.google.gson.annotations.SerializedName

/**
 * All four flags are nullable Booleans, so an absent value stays distinct from false.
 */
data class CustomerReceiveCampaignResponseModel(
    @SerializedName("ReceiveCampaignMessages") var receiveCampaignMessages: Boolean?,
    @SerializedName("BeymenReceiveCampaignMessages") var beymenReceiveCampaignMessages: Boolean?,
    @SerializedName("AymarkaReceiveCampaignMessages") var aymarkaReceiveCampaignMessages: Boolean?,
    @SerializedName("ShowReceiveCampaignMessagePopup") var showReceiveCampaignMessagePopup: Boolean?
) {

}
