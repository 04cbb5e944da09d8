/*
 * A singleton implementing ProductDetailBottomSheetDialogData with no fields or behaviour of its
 * own.
 */
package mobi.ixlato.network.v2.presentation.productdetail

object ProductDetailNoneData : ProductDetailBottomSheetDialogData
