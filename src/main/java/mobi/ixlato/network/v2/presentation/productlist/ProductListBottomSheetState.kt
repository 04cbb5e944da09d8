/*
 * Immutable bottom sheet state holding a loading flag, a sheet type, a visibility and the content;
 * by default these are false, NONE, NONE and NoneBottomSheetContentModel.
 */
package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType

/**
 * Update it with copy so that fields you do not change keep their current values.
 */
data class ProductListBottomSheetState(
    val isLoading: Boolean = false,
    val currentSheet: BottomSheetType = BottomSheetType.NONE,
    val currentSheetVisibility: BottomSheetVisibilityType = BottomSheetVisibilityType.NONE,
    val sheetContent: BottomSheetContentModel = NoneBottomSheetContentModel,
)
