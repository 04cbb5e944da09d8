/*
 * Defines the closed set of actions for the cart screen, each carrying the values its target flow
 * needs, such as messages, checkout, login, price focus, and the Hopi, Netpoints, IMF balance and
 * gift card screens. Because the interface is sealed, a `when` over it can be exhaustive without
 * an else branch.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.model.response.netpoints.CustomerInfo

sealed interface CartUiAction{
    data class ShowMessage(val message:String):CartUiAction
    data class GoCheckout(val isMasterpassEnabled:Boolean):CartUiAction
    /**
     * Every field is nullable with a null default, so callers pass only the values they have;
     * totalHopiPrice is a Double while the other amounts travel as strings.
     */
    data class OpenResultHopiLauncher(
        val hopiAccessToken:String? = null,
        val campaignAppliedPrice:String? = null,
        val couponCode:String? = null,
        val hopiCampaignTitle:String? = null,
        val bonusAmount:String? =null,
        val totalHopiPrice:Double? = null,
    ):CartUiAction

    data class OpenHopiCodeLauncher(
        val hopiScreen:String? = null,
        val couponCode:String? = null,
        val hopiCampaignTitle:String? = null,
        val subTotal:String? =null,
        val bonusAmount:String? =null,
        val totalHopiPrice:Double? = null,
        val isHopiPriceEnabled: Boolean?= null
    ):CartUiAction
    data class OpenNetpoints(
        val customerInfo: CustomerInfo,
        val discountAppliedPrice:Double,
        val netpointsCardAmount:Double
    ): CartUiAction
    /**
     * Carries no payload, so a single data object instance serves every emission.
     */
    data object LoginBeforeCheckout: CartUiAction
    data class FocusToPriceInfo(val focus:Boolean):CartUiAction
    data class OpenImfBalanceEntryPage(
        val requiresOtp: Boolean,
        val amount: Double?
    ):CartUiAction
    /**
     * Unlike the Hopi actions, every field here is non-null and has no default, so all six values
     * must be supplied.
     */
    data class OpenGiftCard(
        val totalPriceWithoutDiscount: Double,
        val totalPriceWithoutShipmentAndDiscountApplied: Double,
        val giftCartType: Boolean,
        val isGiftEntered: Boolean,
        val cardNumber: String,
        val giftCardAmount: Double
    ):CartUiAction

}
