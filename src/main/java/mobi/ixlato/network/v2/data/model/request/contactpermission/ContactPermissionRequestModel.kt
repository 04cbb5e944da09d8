/*
 * Request body of four flags for call, email, SMS and campaign-message permissions.
 */
package mobi.ixlato.network.v2.data.model.request.contactpermission

data class ContactPermissionRequestModel(

    val IsCallPermission: Boolean,
    val IsEmailPermission: Boolean,
    val IsSmsPermission: Boolean,
    val ReceiveCampaignMessages: Boolean
)
