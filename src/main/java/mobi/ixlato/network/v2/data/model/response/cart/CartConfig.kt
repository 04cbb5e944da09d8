/*
 * Cart options read through Gson, each field bound to the capitalized key shown.
 */
package mobi.ixlato.network.v2.data.model.response.cart

import com.google.gson.annotations.SerializedName

data class CartConfig(
    @SerializedName("GarantiPayBinNumber")
    val garantiPayBinNumber: String? = null,

    @SerializedName("DeliveryForbiddenCityError")
    val deliveryForbiddenCityError: String? = null,

    @SerializedName("IsGiftCardEnabled")
    val isGiftCardEnabled: Boolean = false,

    @SerializedName("IsHopiEnabled")
    val isHopiEnabled: Boolean = false,

    @SerializedName("IsNetpointsCardEnabled")
    val isNetpointsCardEnabled: Boolean = false,

    @SerializedName("IsMasterpassEnabled")
    val isMasterpassEnabled: Boolean = true,

    @SerializedName("IsImfCardEnabled")
    val isImfCardEnabled: Boolean?
)
