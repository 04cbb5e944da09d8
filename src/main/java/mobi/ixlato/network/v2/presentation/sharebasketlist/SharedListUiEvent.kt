/*
 * Defines the events the shared list screen can raise; because the class is sealed, a when over
 * them can cover every case without an else branch.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist

import mobi.ixlato.network.v2.presentation.sharebasketlist.model.BottomSheetContentModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.ItemUiModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType

sealed class SharedListUiEvent {
    data class SendFirebaseViewItemEvent(val id : Int) : SharedListUiEvent()
    /**
     * The shared list is looked up by a String id, while the product events carry Int ids.
     */
    data class GetSharedList(val id: String) : SharedListUiEvent()
    data class AddProductToFavorite(val id: Int) : SharedListUiEvent()
    data class AddProductToCart(val id: Int, val exactProductId : Int, val uiItemModel: ItemUiModel) : SharedListUiEvent()
    data class RemoveProductFromFavorite(val id: Int) : SharedListUiEvent()
    /**
     * Carries the sheet type, its visibility and its content together in one event.
     */
    data class UpdateBottomSheetType(
        val type : BottomSheetType,
        val visibility : BottomSheetVisibilityType,
        val bottomSheetContent : BottomSheetContentModel,


    ) : SharedListUiEvent()
}
