/*
 * A fieldless singleton implementing ProductDetailBottomSheetDialogData; it holds no data to pass
 * along.
 */
package mobi.ixlato.network.v2.presentation.productdetail

object ProductDetailErrorOnFavoriteRemove : ProductDetailBottomSheetDialogData
