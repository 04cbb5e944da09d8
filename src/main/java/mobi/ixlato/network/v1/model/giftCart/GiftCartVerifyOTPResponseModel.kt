/*
 * Result of gift card OTP verification: customer details, the nested GiftCard, and flags for CVV,
 * OTP blocking and OTP verification.
 */
package mobi.ixlato.network.v1.model.giftCart

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * cvvRequired accepts either "CVVRequired" or "IsCVVRequired". If both appear, Gson keeps the one
 * read last. Any flag left null means its key was absent.
 */
@StabilityInferred(parameters = 1)
data class GiftCartVerifyOTPResponseModel(
    @SerializedName("CustomerEmail")
    val customerEmail: String? = null,
    @SerializedName("CustomerId")
    val customerId: Double? = null,
    @SerializedName("CustomerName")
    val customerName: String? = null,
    @SerializedName("CustomerPhone")
    val customerPhone: String? = null,
    @SerializedName("CustomerSurname")
    val customerSurname: String? = null,
    @SerializedName("GiftCard")
    val giftCard: GiftCard? = null,
    @SerializedName(
        value = "CVVRequired",
        alternate = ["IsCVVRequired"]
    )
    val cvvRequired: Boolean? = null,
    @SerializedName("IsOtpBlocked")
    val isOtpBlocked: Boolean? = null,
    @SerializedName("IsOtpVerified")
    val isOtpVerified: Boolean? = null
)
