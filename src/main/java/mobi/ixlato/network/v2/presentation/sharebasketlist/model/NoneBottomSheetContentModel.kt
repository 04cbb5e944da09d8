/*
 * Singleton variant of the sealed bottom-sheet content type carrying no data.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist.model

object NoneBottomSheetContentModel : BottomSheetContentModel
