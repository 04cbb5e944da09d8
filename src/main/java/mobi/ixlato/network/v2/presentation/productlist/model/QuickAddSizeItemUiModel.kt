/*
 * Holds the display state of one size choice, with its stock flags and variant id.
 */
package mobi.ixlato.network.v2.presentation.productlist.model

data class QuickAddSizeItemUiModel(
    val isStockLow: Boolean,
    val isOutOfStock: Boolean,
    val sizeText: String,
    val sizeVariantId: Int,
)
