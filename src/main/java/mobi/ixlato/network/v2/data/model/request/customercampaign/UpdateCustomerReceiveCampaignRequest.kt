/*
 * Campaign-message request body; ReceiveCampaignMessages defaults to true unless a caller sets it.
 */
package mobi.ixlato.network.v2.data.model.request.customercampaign

data class UpdateCustomerReceiveCampaignRequest(
    val BeymenReceiveCampaignMessages: Boolean,
    val AymarkaReceiveCampaignMessages: Boolean,
    val ReceiveCampaignMessages: Boolean = true
)
