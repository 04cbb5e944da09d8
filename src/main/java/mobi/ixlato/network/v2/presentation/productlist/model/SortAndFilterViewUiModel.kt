/*
 * Carries the active filter count and sort options, defaulting to zero and an empty list.
 */
package mobi.ixlato.network.v2.presentation.productlist.model

data class SortAndFilterViewUiModel(
    val filterCount: Int = 0,
    val orderOptions: List<OrderOptionItemUiModel> = emptyList(),
)
