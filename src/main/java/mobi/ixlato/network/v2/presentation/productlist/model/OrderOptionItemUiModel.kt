/*
 * Holds one ordering option's code, display name and whether it is selected.
 */
package mobi.ixlato.network.v2.presentation.productlist.model

data class OrderOptionItemUiModel(
    val optionCode: String,
    val optionName: String,
    val isSelected: Boolean
)
