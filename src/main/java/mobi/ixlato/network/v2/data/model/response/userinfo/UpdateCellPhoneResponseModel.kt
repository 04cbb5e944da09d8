/*
 * Carries the server's reply to a cell-phone update. It holds an OTP guid, flags for which contact
 * channels still need an OTP, are verified or should be shown, the first OTP type, and the phone
 * and email values.
 */
package mobi.ixlato.network.v2.data.model.response.userinfo

import com.google.gson.annotations.SerializedName

/**
 * toConfigurationModel copies these values into OtpConfigurationModel, so a field added here must
 * also be copied there to reach that model.
 */
data class UpdateCellPhoneResponseModel(
    @SerializedName("OtpGuid")
    val otpGuid: String,
    @SerializedName("IsCellPhoneOtpRequired")
    val isCellPhoneOtpRequired: Boolean,
    @SerializedName("IsCellPhoneVerified")
    val isCellPhoneVerified: Boolean,
    @SerializedName("IsEmailOtpRequired")
    val isEmailOtpRequired: Boolean,
    @SerializedName("IsEmailVerified")
    val isEmailVerified: Boolean,
    @SerializedName("ShowCellPhone")
    val showCellPhone: Boolean,
    @SerializedName("ShowEmail")
    val showEmail: Boolean,
    @SerializedName("FirstOtpType")
    val firstOtpType: Int,
    @SerializedName("CellPhone")
    val cellPhone: String,
    @SerializedName("Email")
    val email: String
)
