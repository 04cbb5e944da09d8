/*
 * Carries the server's contact-verification state after login. It holds the phone number and
 * email, whether each is verified, needs an OTP or is shown, and the OTP guid, duration and first
 * OTP type. Gson fills each field from its JSON key, and no field has a default value.
 */
package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName

data class ContactInformationVerificationAfterLoginResponseModel(
    @SerializedName("CellPhone")
    val cellPhone: String,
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
    val showEmail: Boolean,
    @SerializedName("OtpDuration")
    val otpDuration:Int
)
