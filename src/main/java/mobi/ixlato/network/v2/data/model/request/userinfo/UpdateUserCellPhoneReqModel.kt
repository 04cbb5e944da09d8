/*
 * Holds a new cell phone number and two campaign-consent flags, sent under the capitalized keys
 * shown.
 */
package mobi.ixlato.network.v2.data.model.request.userinfo

import com.google.gson.annotations.SerializedName

data class UpdateUserCellPhoneReqModel(
    @SerializedName("CellPhone")
    val cellPhone : String,
    @SerializedName("ReceiveCampaignMessages")
    val receiveCampaignMessages : Boolean? = false,
    @SerializedName("BeymenReceiveCampaignMessages")
    val beymenReceiveCampaignMessages : Boolean? = false
)
