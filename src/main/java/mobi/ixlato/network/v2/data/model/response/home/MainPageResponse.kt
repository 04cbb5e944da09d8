package mobi.ixlato.network.v2.data.model.response.home

/**
 * Rows keeps the order it was given, and nothing here sorts or filters it.
 */
data class MainPageResponse(
    val Rows: List<MainPageRow>
)

// Label and season prices are only carried over when they are active.
fun Product.toPriceModel(): PriceModel = PriceModel(
    ActualPrice,
    if (IsLabelPriceActive) LabelPrice else null,
    if (IsSeasonPriceActive) SeasonPrice else null
)
