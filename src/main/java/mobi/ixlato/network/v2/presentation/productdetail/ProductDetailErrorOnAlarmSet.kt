/*
 * A stateless singleton implementing ProductDetailBottomSheetDialogData; every reference points to
 * the same single instance.
 */
package mobi.ixlato.network.v2.presentation.productdetail

object ProductDetailErrorOnAlarmSet : ProductDetailBottomSheetDialogData
