/*
 * Gson model of a customer with a nested NetPointsCard. Gson does not enforce Kotlin's non-null
 * types, so a key missing from the JSON can still leave null here.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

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
    @SerializedName("IsVip")
    val isVip: Boolean
)
