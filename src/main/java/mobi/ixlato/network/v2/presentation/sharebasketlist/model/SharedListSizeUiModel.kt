/*
 * Describes one product size; stock count and out-of-stock flag are set independently.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist.model

data class SharedListSizeUiModel(
    val productId: Int,
    val sizeId: Int,
    val size: String,
    val stockQuantity: Int,
    val isOutOfStock: Boolean,
)
