/*
 * Has the same shape as the basket addition error model, but is a separate type that a type check
 * can tell apart.
 */
package mobi.ixlato.network.v2.presentation.productlist

data class ErrorOnQuickAddContentModel(val message: String?) : BottomSheetContentModel
