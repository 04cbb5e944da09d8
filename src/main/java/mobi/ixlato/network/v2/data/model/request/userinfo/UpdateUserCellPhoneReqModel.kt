package mobi.ixlato.network.v2.data.model.request.userinfo

/**
 * Both consent flags default to false but stay nullable, so null can be passed explicitly.
 */
data class UpdateUserCellPhoneReqModel(
    val CellPhone : String,
    val ReceiveCampaignMessages : Boolean? = false,
    val BeymenReceiveCampaignMessages : Boolean? = false
)
