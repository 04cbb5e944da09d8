/*
 * A marker type with no members, which the product list sheet content models implement.
 */
package mobi.ixlato.network.v2.presentation.productlist

interface BottomSheetContentModel
