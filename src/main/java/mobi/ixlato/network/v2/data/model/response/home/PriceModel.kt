/*
 * Gson model for a price: the actual price is required, while the label and season prices are
 * nullable, and toPriceModel leaves each null when it is inactive.
 */
package mobi.ixlato.network.v2.data.model.response.home

import com.google.gson.annotations.SerializedName

data class PriceModel(
    @SerializedName("ActualPrice")
    val actualPrice: Double,
    @SerializedName("LabelPrice")
    val labelPrice: Double?,
    @SerializedName("SeasonPrice")
    val seasonPrice: Double?
)
