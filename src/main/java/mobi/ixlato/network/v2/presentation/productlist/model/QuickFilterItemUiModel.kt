/*
 * Holds one quick filter's label, its link path and whether it is selected.
 */
package mobi.ixlato.network.v2.presentation.productlist.model

data class QuickFilterItemUiModel(
    val displayName: String,
    val url: String,
    val isSelected: Boolean
)
