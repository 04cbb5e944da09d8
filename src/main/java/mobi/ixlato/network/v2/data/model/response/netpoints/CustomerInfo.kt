/*
 * Gson parses a customer's name, phone, card, Otp flags and Barem info into this model.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

/**
 * The JSON key NetpointsCard has a lowercase p, unlike the property netPointsCard.
 */
data class CustomerInfo(
    @SerializedName("CustomerName")
    val customerName: String,
    @SerializedName("CustomerPhone")
    val customerPhone: String,
    @SerializedName("NetpointsCard")
    val netPointsCard: NetPointsCard,
    @SerializedName("IsOtpVerified")
    val isOtpVerified: Boolean,
    @SerializedName("IsOtpBlocked")
    val isOtpBlocked: Boolean,
    @SerializedName("BaremInfo")
    val baremInfo: CustomerBaremInfo
)
