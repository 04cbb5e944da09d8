/*
 * Bottom sheet content for an error state, with an optional message that defaults to null.
 */
package mobi.ixlato.network.v2.presentation.shopthelook.model

data class ErrorBottomSheetContentModel(
    val errorMessage: String? = null
) : BottomSheetContentModel
