/*
 * OTP verification request for a gift card that adds an optional password and CVV to the inherited
 * OtpRequestBaseModel.
 */
package mobi.ixlato.network.v1.model.giftCart

import androidx.compose.runtime.internal.StabilityInferred
import mobi.ixlato.network.v2.data.model.request.otp.OtpRequestBaseModel

@StabilityInferred(parameters = 1)
data class GiftCardVerifyOTPRequest(
    val Password: String? = null,
    val CVV: String? = null
) : OtpRequestBaseModel()
