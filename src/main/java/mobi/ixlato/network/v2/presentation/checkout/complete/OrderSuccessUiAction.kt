/*
 * Defines the one-off actions the order-success screen sends to its host: an error message, a
 * loading flag, three screen changes and an order event. Each screen-change action builds its own
 * Intent from a Context and packs its data into extras keyed by the target activity's constants or
 * by fixed strings.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import mobi.ixlato.network.v1.login.LoginRegisterActivity
import mobi.ixlato.network.v1.model.RegisterRequest
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity
import mobi.ixlato.network.v2.presentation.receivecampaign.CustomerCampaignReceiveActivity

sealed interface OrderSuccessUiAction {
    data class Error(val message: String?) : OrderSuccessUiAction
    data class Loading(val isLoading: Boolean = true) : OrderSuccessUiAction
    data object ShowReceiveCampaignScreen : OrderSuccessUiAction {
        fun createIntent(context: Context) = Intent(context, CustomerCampaignReceiveActivity::class.java)
    }
    data class ShowOtpVerificationScreen(
        val verificationType: String,
        val eMail: String?,
        val phone: String?,
        val otpType: String
    ) : OrderSuccessUiAction {
        /**
         * eMail and phone may be null, and the extra is still put under its key with a null value.
         */
        fun createIntent(context: Context) = Intent(context, OtpActivity::class.java)
            .putExtra(OtpActivity.OTP_VERIFICATION_TYPE, verificationType)
            .putExtra(OtpActivity.EMAIL, eMail)
            .putExtra(OtpActivity.PHONE, phone)
            .putExtra(OtpActivity.OTP_TYPE, otpType)
    }

    data class ShowQuickMemberShipScreen(val request: RegisterRequest) : OrderSuccessUiAction {
        /**
         * The whole request goes over as one Gson JSON string, which the receiving screen must
         * parse back.
         */
        fun createIntent(context: Context) = Intent(context, LoginRegisterActivity::class.java)
            .putExtra("registerRequest", Gson().toJson(request))
            .putExtra("isRegister", true)
    }

    data class SendAdjustEvent(
        val orderId: Int,
        val orderTotal: Double,
    ) : OrderSuccessUiAction
}
