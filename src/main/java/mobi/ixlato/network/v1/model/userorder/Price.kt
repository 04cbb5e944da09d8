/*
 * Carries an item's actual, label and season prices as read by Gson; sortedPriceList keeps the
 * order it arrives in.
 */
package mobi.ixlato.network.v1.model.userorder

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("ActualPrice")
    val actualPrice: Double,
    @SerializedName("LabelPrice")
    val labelPrice: Double,
    @SerializedName("SeasonPrice")
    val seasonPrice: Double,
    @SerializedName("SortedPriceList")
    val sortedPriceList: List<Double>
)
