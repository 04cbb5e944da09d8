/*
 * Gson model for order setup: easy-return settings plus a flag enabling OTP verification for guest
 * users.
 */
package mobi.ixlato.network.v1.model.userorder

import com.google.gson.annotations.SerializedName

data class OrderInitResponse(
    @SerializedName("EasyReturnSettings")
    val easyReturnSettings: EasyReturnSettings,
    @SerializedName("IsOtpVerificationForGuestEnabled")
    val isOtpVerificationForGuestEnabled: Boolean
)
