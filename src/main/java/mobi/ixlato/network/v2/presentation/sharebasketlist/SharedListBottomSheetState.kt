/*
 * Immutable snapshot of the shared-list bottom sheet: which sheet is chosen, how visible it is,
 * what it shows and whether it is loading. By default no sheet is chosen or visible, and the
 * content is NoneBottomSheetContentModel.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist

import mobi.ixlato.network.v2.presentation.sharebasketlist.model.BottomSheetContentModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.NoneBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType

data class SharedListBottomSheetState(
    val isLoading: Boolean = false,
    val currentSheet: BottomSheetType = BottomSheetType.NONE,
    val currentSheetVisibility: BottomSheetVisibilityType = BottomSheetVisibilityType.NONE,
    val sheetContent: BottomSheetContentModel = NoneBottomSheetContentModel
)
