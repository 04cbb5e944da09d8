package mobi.ixlato.network.v2.presentation.checkout.complete

import mobi.ixlato.network.v1.model.RegisterRequest

/**
 * The actions the order success screen can receive. Because the interface is sealed, a when over
 * it must handle every case.
 */
sealed interface OrderSuccessUiAction {
    data class Error(val message: String?) : OrderSuccessUiAction
    data object Loading : OrderSuccessUiAction
    data object ShowReceiveCampaignScreen : OrderSuccessUiAction
    data class ShowOtpVerificationScreen(
        val verificationType: String,
        val eMail: String,
        val phone: String,
        val otpType: String
    ) : OrderSuccessUiAction

    data class ShowQuickMemberShipScreen(val request: RegisterRequest) : OrderSuccessUiAction

    data class SendAdjustEvent(
        val orderId: Int,
        val orderTotal: Double,
    ) : OrderSuccessUiAction
}
