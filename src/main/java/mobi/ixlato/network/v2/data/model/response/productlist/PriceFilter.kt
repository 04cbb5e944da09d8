package mobi.ixlato.network.v2.data.model.response.productlist

/**
 * Nothing here checks that MinPrice is at most MaxPrice. Prices are whole Ints with no fractional
 * part.
 */
data class PriceFilter(
    val MaxPrice: Int,
    val MinPrice: Int
)
