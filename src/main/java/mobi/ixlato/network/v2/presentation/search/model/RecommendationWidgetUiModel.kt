/*
 * Groups an optional widget heading with the products shown under it.
 */
package mobi.ixlato.network.v2.presentation.search.model

data class RecommendationWidgetUiModel(
    val title: String?,
    val products: List<RecommendationWidgetProductUiModel>
)
