package mobi.ixlato.network.v2.data.model.response.home

/**
 * When built by toPriceModel, a null LabelPrice or SeasonPrice means that price was inactive.
 */
data class PriceModel(
    val ActualPrice: Double,
    val LabelPrice: Double?,
    val SeasonPrice: Double?
)
