package mobi.ixlato.network.v2.data.model.response.sharedlist

/**
 * One entry per variant, carrying its stock flags, selection state and both VariantId and
 * productID.
 */
data class VariantWithStock(
    val ExternalSystemCode: String,
    val IsSelected: Boolean,
    val LastTwoStocks: Boolean,
    val StockExists: Boolean,
    val ValueText: String,
    val VariantId: Int,
    val productID: Int
)
