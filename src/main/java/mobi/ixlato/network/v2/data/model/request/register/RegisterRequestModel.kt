/*
 * Registration request body where birthday is the only nullable field and the consent flags are
 * sent as given.
 */
package mobi.ixlato.network.v2.data.model.request.register

data class RegisterRequestModel(
    val email: String,
    val password: String,
    val firstName: String,
    val lastName: String,
    val genderID: Int,
    val birthday: String?,
    val cellPhone: String,
    val receiveCampaignMessages: Boolean,
    val beymenReceiveCampaignMessages: Boolean,
    val membershipAgreement: Boolean
)
