package mobi.ixlato.network.v2.data.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * Rows keeps the order it was given, and nothing here sorts or filters it.
 */
data class MainPageResponse(
    @SerializedName("Rows")
    val rows: List<MainPageRow>
)

// Label and season prices are only carried over when they are active.
fun Product.toPriceModel(): PriceModel = PriceModel(
    actualPrice,
    if (isLabelPriceActive) labelPrice else null,
    if (isSeasonPriceActive) seasonPrice else null
)
