package mobi.ixlato.network.v2.data.model.request.userinfo

/**
 * Email may be null; the consent flags default to false yet still accept null.
 */
data class UpdateUserEmailReqModel(
    val Email : String? = null,
    val ReceiveCampaignMessages : Boolean? = false,
    val BeymenReceiveCampaignMessages : Boolean? = false
)
