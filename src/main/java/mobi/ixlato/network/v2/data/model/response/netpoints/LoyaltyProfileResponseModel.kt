package mobi.ixlato.network.v2.data.model.response.netpoints

/**
 * Each property shares its type's name because these names are the JSON keys.
 */
data class LoyaltyProfileResponseModel
(
    val CardStatus: CardStatus,
    val LoyaltyCardProfileBackground: LoyaltyCardProfileBackground,
    val ProfileDetails: ProfileDetails
)
