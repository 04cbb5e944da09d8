/*
 * A fieldless singleton implementing ProductDetailBottomSheetDialogData, so identity and equality
 * checks give the same result.
 */
package mobi.ixlato.network.v2.presentation.productdetail

object ProductDetailErrorOnFavoriteAdd : ProductDetailBottomSheetDialogData
