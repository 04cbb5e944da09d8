/*
 * Carries one variant's id, display text, external code, and its stock and selection flags as
 * plain values.
 */
package mobi.ixlato.network.v2.data.model.response.home

data class Variant(
    val VariantId: Int,
    val ValueText: String,
    val ExternalSystemCode: String,
    val StockExists: Boolean,
    val LastTwoStocks: Boolean,
    val IsSelected: Boolean,
)
