/*
 * Extends OtpRequestBaseModel with an OTP type and an optional password.
 */
package mobi.ixlato.network.v2.data.model.request.contactverification

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v2.data.model.request.otp.OtpRequestBaseModel

/**
 * Password defaults to null, so callers may leave it out.
 */
data class ContactInfoOtpRequestModel(
    @SerializedName("OtpType") val otpType: String,
    @SerializedName("Password") val password: String? = null,
) : OtpRequestBaseModel()
