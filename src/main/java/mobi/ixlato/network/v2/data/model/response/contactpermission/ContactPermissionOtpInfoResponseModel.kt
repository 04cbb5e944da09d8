/*
 * Gson reads the OTP setup for a contact-permission change: phone and email targets, per-channel
 * required and verified flags, which contacts to show, and the OTP identifier.
 */
package mobi.ixlato.network.v2.data.model.response.contactpermission

import com.google.gson.annotations.SerializedName

/**
 * toConfigurationModel copies each field here one-to-one into OtpConfigurationModel, so a new
 * field needs a matching line there.
 */
data class ContactPermissionOtpInfoResponseModel(
    @SerializedName("CellPhone")
    val cellPhone : String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("FirstOtpType")
    val firstOtpType: Int,
    @SerializedName("IsCellPhoneOtpRequired")
    val isCellPhoneOtpRequired: Boolean,
    @SerializedName("IsCellPhoneVerified")
    val isCellPhoneVerified: Boolean,
    @SerializedName("IsEmailOtpRequired")
    val isEmailOtpRequired: Boolean,
    @SerializedName("IsEmailVerified")
    val isEmailVerified: Boolean,
    @SerializedName("OtpGuid")
    val otpGuid: String,
    @SerializedName("ShowCellPhone")
    val showCellPhone: Boolean,
    @SerializedName("ShowEmail")
    val showEmail: Boolean
)
