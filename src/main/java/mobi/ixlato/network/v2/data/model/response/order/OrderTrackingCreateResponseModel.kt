/*
 * Gson-parsed reply holding a phone number, the OtpDuration value read into duration, and a guest
 * order token, the only nullable field.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

data class OrderTrackingCreateResponseModel(
    @SerializedName("PhoneNumber") val phoneNumber: String,
    @SerializedName("OtpDuration") val duration: Int,
    @SerializedName("GuestOrderToken") val guestOrderToken: String?
)
