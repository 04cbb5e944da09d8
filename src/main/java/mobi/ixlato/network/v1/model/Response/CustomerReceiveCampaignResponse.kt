/*
 * Holds campaign-message flags, one general and two tied to specific names, plus whether to show
 * the campaign-message popup; each is nullable, so an absent JSON key stays null.
 */
package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName

data class CustomerReceiveCampaignResponse(
    @SerializedName("ReceiveCampaignMessages")
    var receiveCampaignMessages: Boolean?,
    @SerializedName("BeymenReceiveCampaignMessages")
    var beymenReceiveCampaignMessages: Boolean?,
    @SerializedName("AymarkaReceiveCampaignMessages")
    var aymarkaReceiveCampaignMessages: Boolean?,
    @SerializedName("ShowReceiveCampaignMessagePopup")
    var showReceiveCampaignMessagePopup: Boolean?,
)
