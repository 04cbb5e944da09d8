/*
 * A sealed marker type for the payloads a product detail bottom sheet can carry.
 */
package mobi.ixlato.network.v2.presentation.productdetail

sealed interface ProductDetailBottomSheetDialogData
