/*
 * Holds the bottom sheet state as a type plus its payload. It defaults to NONE with
 * ProductDetailNoneData.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import mobi.ixlato.network.v2.presentation.util.BottomSheetType

data class ProductDetailBottomSheetDialogState(
    val bottomSheetType: BottomSheetType = BottomSheetType.NONE,
    val bottomSheetData: ProductDetailBottomSheetDialogData = ProductDetailNoneData,
)
