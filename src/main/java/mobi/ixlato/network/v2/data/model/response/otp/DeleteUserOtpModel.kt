/*
 * Holds an OTP response that Gson reads, matching each SerializedName key to the property below
 * it.
 */
package mobi.ixlato.network.v2.data.model.response.otp

import com.google.gson.annotations.SerializedName

/**
 * Message and OtpPassword are typed Any, so Gson stores whatever JSON value arrives there.
 */
data class DeleteUserOtpModel(
    @SerializedName("Duration")
    val duration: Int,
    @SerializedName("IsBlocked")
    val isBlocked: Boolean,
    @SerializedName("MaskedPhoneNumber")
    val maskedPhoneNumber: String,
    @SerializedName("Message")
    val message: Any,
    @SerializedName("OtpPassword")
    val otpPassword: Any
)
