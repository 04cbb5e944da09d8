/*
 * Describes one product size with its label, stock count and out-of-stock flag.
 */
package mobi.ixlato.network.v2.presentation.shopthelook.model

data class SizeUiModel(
    val productId: Int,
    val sizeId: Int,
    val size: String,
    val stockQuantity: Int,
    val isOutOfStock: Boolean,
)
