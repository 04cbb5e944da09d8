/*
 * A closed set of UI events, seven cases in all; because the class is sealed, a when over it can
 * cover every case without an else branch.
 */
package mobi.ixlato.network.v2.presentation.shopthelook

import mobi.ixlato.network.v2.presentation.shopthelook.model.BottomSheetContentModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType

sealed class ShopTheLookUiEvent {

    /**
     * sizeId is nullable, so a selection may arrive without a size.
     */
    data class SelectProduct(val id: Int, val sizeId: Int?) : ShopTheLookUiEvent()

    /**
     * A singleton with no payload, so every use is the same instance.
     */
    object AddRelatedProductsToCard : ShopTheLookUiEvent()

    data class SendFirebaseViewItemEvent(val id: Int) : ShopTheLookUiEvent()

    data class UpdateBottomSheetType(
        val currentSheet: BottomSheetType,
        val currentSheetVisibility: BottomSheetVisibilityType,
        val sheetContent: BottomSheetContentModel,
    ) : ShopTheLookUiEvent()

    data class SendFirebaseSizeReminderEvent(val externalSystemCode: String) : ShopTheLookUiEvent()

    data class UnSelectProduct(val id: Int) : ShopTheLookUiEvent()

    data class GetRelatedProducts(val id:Int): ShopTheLookUiEvent()

}
