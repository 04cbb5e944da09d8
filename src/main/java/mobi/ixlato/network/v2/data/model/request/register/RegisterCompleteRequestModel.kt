package mobi.ixlato.network.v2.data.model.request.register

import com.google.gson.annotations.SerializedName

/**
 * Completes a sign-up with the OTP guid; useMdm takes the e-mail already known to the customer
 * master data.
 */
data class RegisterCompleteRequestModel(
    @SerializedName("otpGuid")
    val otpGuid: String,
    @SerializedName("useMdm")
    val useMdm: Boolean
)
