/*
 * Holds the server's registration reply as read by Gson from JSON keys named in SerializedName.
 * The toConfiguration extension combines it with a phone and email from the caller to build an
 * OtpConfigurationModel. Only the OTP-related flags and the otpGuid are passed on; the MDM email
 * fields, mailCanBeSelected, isOtpRequired and registerCompleted stay on this model.
 */
package mobi.ixlato.network.v2.data.model.response.register

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v2.presentation.otp.data.model.OtpConfigurationModel

/**
 * Gson ignores Kotlin nullability, so a missing key can leave non-null fields such as otpGuid
 * holding null; only mdmEmail is declared nullable.
 */
data class RegisterResponseModel(
    @SerializedName("OtpGuid")
    val otpGuid: String,
    @SerializedName("FirstOtpType")
    val firstOtpType: Int,
    @SerializedName("IsCellPhoneVerified")
    val isCellPhoneVerified: Boolean,
    @SerializedName("IsEmailOtpRequired")
    val isEmailOtpRequired: Boolean,
    @SerializedName("IsEmailVerified")
    val isEmailVerified: Boolean,
    @SerializedName("IsSmsOtpRequired")
    val isSmsOtpRequired: Boolean,
    @SerializedName("ShowCellPhone")
    val showCellPhone: Boolean,
    @SerializedName("ShowEmail")
    val showEmail: Boolean,
    @SerializedName("IsOtpRequired")
    val isOtpRequired: Boolean,
    @SerializedName("MDMEmail")
    val mdmEmail: String?,
    @SerializedName("MDMEmailAvailableInECOM")
    val mdmEmailAvailableInECOM: Boolean,
    @SerializedName("MailCanBeSelected")
    val mailCanBeSelected: Boolean,
    @SerializedName("RegisterCompleted")
    val registerCompleted: Boolean
)

/**
 * Arguments are positional, so their order must match the OtpConfigurationModel constructor; the
 * four adjacent Booleans would compile silently if swapped.
 */
fun RegisterResponseModel.toConfiguration(phone: String, email: String) = OtpConfigurationModel(
    phone,
    email,

    firstOtpType,
    isSmsOtpRequired,
    isCellPhoneVerified,
    isEmailOtpRequired,
    isEmailVerified,

    otpGuid,
    showCellPhone,
    showEmail,
)
