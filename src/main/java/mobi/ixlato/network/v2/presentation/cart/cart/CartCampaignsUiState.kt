/*
 * Holds the cart's campaign state as one immutable value: which payment and reward options are on,
 * plus coupon, usage and amount text and Netpoints reward data, which stay null until set. All
 * properties are vals, so a changed state is built with copy rather than mutated.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.model.response.netpoints.CalculateCartItemsCampaignRewardResult

/**
 * With default arguments only the Masterpass flag starts true; every other flag starts false.
 */
data class CartCampaignsUiState(
   val isGiftCardEnabled : Boolean = false ,
   val isHopiEnabled : Boolean = false ,
   val isNetpointsCardEnabled: Boolean = false,
   val isMasterpassEnabled: Boolean = true,
   val isImfCardEnabled: Boolean = false,
    val couponCode :String?=null,
    val hopiCampaignUsage :String?=null,
    val giftCardAmount : String?=null,
    val netpointsAmaount : String?=null,
    val netpointsRewardInfo: CalculateCartItemsCampaignRewardResult? = null,
    val netpointsBaremInfo: Any? = null,
    val imfAmaount : String?=null

)
