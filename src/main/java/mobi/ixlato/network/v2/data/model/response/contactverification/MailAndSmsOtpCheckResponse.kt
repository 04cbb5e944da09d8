/*
 * Carries the result of an SMS and mail OTP check: the phone number and email, plus flags for
 * email activation and phone validity.
 */
package mobi.ixlato.network.v2.data.model.response.contactverification

import com.google.gson.annotations.SerializedName

data class MailAndSmsOtpCheckResponse(
    @SerializedName("CellPhone")
    val cellPhone: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("IsActivatedByEmail")
    val isActivatedByEmail: Boolean,
    @SerializedName("IsCellPhoneValid")
    val isCellPhoneValid: Boolean
)
