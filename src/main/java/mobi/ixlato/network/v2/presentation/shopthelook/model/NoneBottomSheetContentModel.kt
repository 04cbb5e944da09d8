/*
 * Bottom sheet content variant that is a singleton and carries no data.
 */
package mobi.ixlato.network.v2.presentation.shopthelook.model

object NoneBottomSheetContentModel : BottomSheetContentModel
