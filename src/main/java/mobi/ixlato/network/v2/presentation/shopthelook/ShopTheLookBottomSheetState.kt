/*
 * Holds which bottom sheet the shop-the-look screen shows, whether that sheet is visible, and the
 * content model it displays.
 */
package mobi.ixlato.network.v2.presentation.shopthelook

import mobi.ixlato.network.v2.presentation.shopthelook.model.BottomSheetContentModel
import mobi.ixlato.network.v2.presentation.shopthelook.model.NoneBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType

/**
 * The defaults describe no sheet: a NONE type, NONE visibility and the NoneBottomSheetContentModel
 * object.
 */
data class ShopTheLookBottomSheetState(
    val currentSheet: BottomSheetType = BottomSheetType.NONE,
    val currentSheetVisibility: BottomSheetVisibilityType = BottomSheetVisibilityType.NONE,
    val sheetContent: BottomSheetContentModel = NoneBottomSheetContentModel
)
