/*
 * Holds the data for a size bottom sheet: the size options, the chosen size (null if none) and a
 * size-table web link.
 */
package mobi.ixlato.network.v2.presentation.shopthelook.model

data class SizeBottomSheetContentModel(
    val id: Int,
    val sizeList: List<SizeUiModel>,
    val selectedSize: Int?,
    val sizeTableWebViewLink: String,
    val externalSystemCode: String
): BottomSheetContentModel
