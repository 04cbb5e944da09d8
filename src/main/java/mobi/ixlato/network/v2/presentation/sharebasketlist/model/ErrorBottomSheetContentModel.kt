/*
 * Bottom-sheet content variant for an error; the message defaults to null.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist.model

data class ErrorBottomSheetContentModel(val errorMessage: String? = null) : BottomSheetContentModel
