/*
 * Maps the card OTP status response through Gson keys; both flags are non-null, while card number,
 * balance text and limit message may be null.
 */
package mobi.ixlato.network.v2.data.model.response.imfcard

import com.google.gson.annotations.SerializedName

data class ImfOtpInformationResponseModel(

    @SerializedName("IsOtpVerified")
    val isOtpVerified: Boolean,

    @SerializedName("IsOtpBlocked")
    val isOtpBlocked: Boolean,

    @SerializedName("CardNumber")
    val cardNumber: String?,

    @SerializedName("TotalBalance")
    val totalBalance: String?,

    @SerializedName("ImfBalanceUsageUpperLimitMessage")
    val imfBalanceUsageUpperLimitMessage: String?,
)
