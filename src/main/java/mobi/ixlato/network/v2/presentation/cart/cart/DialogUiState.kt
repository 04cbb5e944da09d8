/*
 * Holds the content of the cart screen's dialogs: an item pending deletion, coupon choices with a
 * typed code and its error, a campaign warning, and barem info. Every field defaults to null, so a
 * dialog's part stays empty until it is set.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.model.response.cart.CouponResponseModel
import mobi.ixlato.network.v2.data.model.response.netpoints.BaremInfo
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel

data class DialogUiState(
    val cartItemToDelete: OrderItemUiModel? = null,
    val couponApplyDialogUiState: CouponApplyDialogState? = null,
    val campaignWarningDialogUiState: CampaignWarningDialogUiState? = null,
    val baremInfoDialogState: BaremInfo? = null,
) {

    /**
     * Every field is nullable with a null default, so an empty coupon dialog state needs no
     * arguments.
     */
    data class CouponApplyDialogState(
        val coupons: List<CouponResponseModel>? = null,
        val manualCouponCode: String? = null,
        val manualCouponErrorText: String? = null,
    )

    /**
     * Unlike the coupon state, all three fields are required, so a warning always carries its
     * text, its button label and a CampaignUsageWarningAction.
     */
    data class CampaignWarningDialogUiState(
        val description: String,
        val buttonText: String,
        val action: CampaignUsageWarningAction
    )
}
