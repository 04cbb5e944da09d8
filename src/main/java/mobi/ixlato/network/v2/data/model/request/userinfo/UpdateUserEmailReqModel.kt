/*
 * Like the phone request, but the email itself is optional too.
 */
package mobi.ixlato.network.v2.data.model.request.userinfo

import com.google.gson.annotations.SerializedName

data class UpdateUserEmailReqModel(
    @SerializedName("Email")
    val email : String? = null,
    @SerializedName("ReceiveCampaignMessages")
    val receiveCampaignMessages : Boolean? = false,
    @SerializedName("BeymenReceiveCampaignMessages")
    val beymenReceiveCampaignMessages : Boolean? = false
)
