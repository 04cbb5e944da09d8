/*
 * Immutable group of four Boolean flags; each defaults to false, so any flag left unset reads as
 * off.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete.data

data class OrderSuccessVerificationUiData(
    val fastRegisterEnabled: Boolean = false,
    val contactVerificationEnabled: Boolean = false,
    val isGuestOrderSuccess: Boolean = false,
    val receiveCampaignEnabled: Boolean = false,
)
