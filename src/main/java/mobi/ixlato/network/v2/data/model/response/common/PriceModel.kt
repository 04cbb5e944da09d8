/*
 * Gson fills a price record from JSON, where ActualPrice is declared non-null while label and
 * season prices may be null.
 */
package mobi.ixlato.network.v2.data.model.response.common

import com.google.gson.annotations.SerializedName

data class PriceModel(
    @SerializedName("ActualPrice")
    val actualPrice: Double,
    @SerializedName("LabelPrice")
    val labelPrice: Double?,
    @SerializedName("SeasonPrice")
    val seasonPrice: Double?,
    @SerializedName("SortedPriceList")
    val sortedPriceList: List<Double?>,
)
