/*
 * Gson maps the PhoneNumber and OtpDuration keys onto phoneNumber and duration through the
 * SerializedName annotations.
 */
package mobi.ixlato.network.v2.data.model.response.imfcard

import com.google.gson.annotations.SerializedName

data class CreateOtpForImfCardInformationResponse(
    @SerializedName("PhoneNumber")
    val phoneNumber: String,

    @SerializedName("OtpDuration")
    val duration: Int,
)
