/*
 * Implements ProductDetailBottomSheetDialogData with one nullable message; data class equality
 * compares only that message.
 */
package mobi.ixlato.network.v2.presentation.productdetail

/**
 * The message may be null, so any reader must handle missing text.
 */
data class ProductDetailErrorOnBasketAdd(
    val message: String?
) : ProductDetailBottomSheetDialogData
