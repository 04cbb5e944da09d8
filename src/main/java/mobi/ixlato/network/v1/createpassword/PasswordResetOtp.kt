/*
 * Holds the fields Gson reads from a password-reset OTP response, each mapped by its JSON key;
 * every field is nullable, so an absent key leaves null.
 */
package mobi.ixlato.network.v1.createpassword

import com.google.gson.annotations.SerializedName

data class PasswordResetOtp(
    @SerializedName("PasswordRefreshToken")
    var passwordRefreshToken: String?,

    @SerializedName("Duration")
    var duration: Int?,

    @SerializedName("Message")
    var message: String?,

    @SerializedName("IsBlocked")
    var isBlocked: Boolean?,

    @SerializedName("OtpPassword")
    var otpPassword: String?,

    @SerializedName("MaskedPhoneNumber")
    var maskedPhoneNumber: String?,
)
