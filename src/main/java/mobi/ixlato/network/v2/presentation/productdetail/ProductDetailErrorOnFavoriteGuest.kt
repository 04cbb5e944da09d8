/*
 * Another fieldless singleton; a when branch can match it by equality or an is check.
 */
package mobi.ixlato.network.v2.presentation.productdetail

object ProductDetailErrorOnFavoriteGuest : ProductDetailBottomSheetDialogData
