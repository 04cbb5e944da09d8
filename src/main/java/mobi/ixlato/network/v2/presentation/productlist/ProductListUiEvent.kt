/*
 * Defines the closed set of actions that the product list screen can send, with each subtype
 * carrying the data that action needs. Because the class is sealed, a Kotlin when over these
 * events can be exhaustive, so adding a subtype makes every such when handle it.
 */
package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v2.presentation.productlist.model.QuickBasketAddItemUiModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType

sealed class ProductListUiEvent {
    /**
     * Gathers the search, filter, price and sort values into one event. The nullable fields may be
     * absent, while searchKey, categoryId and both flags must always have a value.
     */
    data class SaveBundleParams(
        val searchKey: String,
        val bannerUrl: String?,
        val categoryId: Int,
        val dlFilterIds: String?,
        val dlMaxPrice: Double?,
        val dlMinPrice: Double?,
        val dlPriceRange: String?,
        val sortOption: String?,
        val isPriceModified: Boolean,
        val isFromCategoryLanding: Boolean
    ) : ProductListUiEvent()

    /**
     * Actions that carry no data are singleton objects instead of data classes, because there is
     * nothing to compare.
     */
    object ClearBundleParams : ProductListUiEvent()

    data class GetProductList(val isClearRequired: Boolean) : ProductListUiEvent()

    data class SendFirebaseAnalytics(
        val action: String,
        val isExtraNeeded: Boolean,
        val event: String,
        val quickBasketAddItemUiModel: List<QuickBasketAddItemUiModel>
    ) : ProductListUiEvent()

    data class GetQuickBasketAddData(
        val productId: Int
    ) : ProductListUiEvent()

    data class AddItemToBasket(
        val variantId: String?,
        val quickBasketAddItemUiModel: List<QuickBasketAddItemUiModel>
    ) : ProductListUiEvent()

    data class GetQuickFilterParamsFromDeeplink(val url: String) : ProductListUiEvent()

    data class UpdateBottomSheetType(
        val type: BottomSheetType,
        val visibility: BottomSheetVisibilityType,
        val bottomSheetContent: BottomSheetContentModel
    ) : ProductListUiEvent()

    data class OpenLandingPageUsingDeeplink(val url: String) : ProductListUiEvent()

    object GetBasketCount : ProductListUiEvent()

    data class AddToFavorite(val productId: Int, val productListId: Int) : ProductListUiEvent()

    data class RemoveFromFavorite(val productId: Int, val productListId: Int) : ProductListUiEvent()

    object ShowTutorial : ProductListUiEvent()
}
