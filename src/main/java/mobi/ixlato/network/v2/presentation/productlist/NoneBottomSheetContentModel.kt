/*
 * Singleton that means no sheet content; it is the default sheetContent in the bottom sheet state.
 */
package mobi.ixlato.network.v2.presentation.productlist

object NoneBottomSheetContentModel : BottomSheetContentModel
