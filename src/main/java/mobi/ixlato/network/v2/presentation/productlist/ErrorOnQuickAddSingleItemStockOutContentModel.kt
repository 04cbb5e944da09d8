/*
 * Singleton sheet content with no data; its type alone picks the sheet.
 */
package mobi.ixlato.network.v2.presentation.productlist

object ErrorOnQuickAddSingleItemStockOutContentModel : BottomSheetContentModel
