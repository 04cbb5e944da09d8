/*
 * Same shape as the basket variant: one nullable message, compared by value, not identity.
 */
package mobi.ixlato.network.v2.presentation.productdetail

data class ProductDetailErrorOnDetailData(
    val message: String?
) : ProductDetailBottomSheetDialogData
