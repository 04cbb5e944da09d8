/*
 * Gson model of cart payment switches. Every parameter has a default, so Kotlin adds a no-argument
 * constructor. Any key missing from the JSON then keeps its default, and Masterpass stays true.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

data class CartConfig(
   @SerializedName("GarantiPayBinNumber")
   val garantiPayBinNumber: String? = null,
   @SerializedName("IsGiftCardEnabled")
   val isGiftCardEnabled: Boolean = false,
   @SerializedName("IsHopiEnabled")
   val isHopiEnabled: Boolean = false,
   @SerializedName("IsNetpointsCardEnabled")
   val isNetpointsCardEnabled: Boolean = false,
   @SerializedName("IsMasterpassEnabled")
   val IsMasterpassEnabled: Boolean = true
)
