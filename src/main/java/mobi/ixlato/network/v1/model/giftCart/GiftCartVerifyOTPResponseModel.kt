package mobi.ixlato.network.v1.model.giftCart

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Reading accepts either CVVRequired or IsCVVRequired as the key, but Gson writes only
 * CVVRequired. A response carrying neither key leaves CVVRequired null, not false.
 */
@StabilityInferred(parameters = 1)
data class GiftCartVerifyOTPResponseModel(
    @SerializedName("CustomerEmail")
    val CustomerEmail: String? = null,
    @SerializedName("CustomerId")
    val CustomerId: Double? = null,
    @SerializedName("CustomerName")
    val CustomerName: String? = null,
    @SerializedName("CustomerPhone")
    val CustomerPhone: String? = null,
    @SerializedName("CustomerSurname")
    val CustomerSurname: String? = null,
    @SerializedName("GiftCard")
    val GiftCard: GiftCard? = null,
    @SerializedName(
        value = "CVVRequired",
        alternate = ["IsCVVRequired"]
    )
    val CVVRequired: Boolean? = null,
    @SerializedName("IsOtpBlocked")
    val IsOtpBlocked: Boolean? = null,
    @SerializedName("IsOtpVerified")
    val IsOtpVerified: Boolean? = null
)
