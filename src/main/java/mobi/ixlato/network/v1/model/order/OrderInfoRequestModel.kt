/*
 * Describes pickup, payment and shipping choices for an order; Gson maps each property to a
 * capitalized JSON key, and isPickup must be passed.
 */
package mobi.ixlato.network.v1.model.order

import com.google.gson.annotations.SerializedName

data class OrderInfoRequestModel(
    @SerializedName("IsPickup")
    val isPickup: Boolean?,
    @SerializedName("PaymentMethodCode")
    val paymentMethodCode: String? = "",
    @SerializedName("ShippingCityID")
    val shippingCityID: Int? = 0,
    @SerializedName("ShippingDistrictID")
    val shippingDistrictID: Int? = 0
)
