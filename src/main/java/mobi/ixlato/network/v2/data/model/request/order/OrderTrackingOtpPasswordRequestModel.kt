/*
 * Request body that sends an OTP password under the JSON key otpPassword and extends the shared
 * OTP base model.
 */
package mobi.ixlato.network.v2.data.model.request.order

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v2.data.model.request.otp.OtpRequestBaseModel

data class OrderTrackingOtpPasswordRequestModel(
    @SerializedName("otpPassword")
    val otpPassword: String
): OtpRequestBaseModel()
