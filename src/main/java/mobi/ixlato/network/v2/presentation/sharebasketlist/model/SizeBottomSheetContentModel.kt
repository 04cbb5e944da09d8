/*
 * Holds what a size bottom sheet needs for one item: its sizes, the current selection and the
 * size-table link.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist.model

data class SizeBottomSheetContentModel(
    val id: Int,
    val itemUIModel: ItemUiModel,
    val sizeList: List<SharedListSizeUiModel>,
    val selectedSize: Int?,
    val sizeTableWebViewLink: String,
    val externalSystemCode: String
): BottomSheetContentModel
