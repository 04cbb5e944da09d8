/*
 * Gift card data read from JSON, with balances, card type and a maximum amount.
 */
package mobi.ixlato.network.v1.model.giftCart

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so the lowercase totalBalance property still reads the
 * "TotalBalance" key.
 */
@StabilityInferred(parameters = 1)
data class GiftCard(
    @SerializedName("CardCode")
    val CardCode: String? = null,
    @SerializedName("DiscountBalance")
    val DiscountBalance: Double? = null,
    @SerializedName("GiftCardType")
    val GiftCardType: Int? = null,
    @SerializedName("MaxGiftCardAmount")
    val MaxGiftCardAmount: Double? = null,
    @SerializedName("PaymentBalance")
    val PaymentBalance: Double? = null,
    @SerializedName("TotalBalance")
    val totalBalance: Double? = null,
)
