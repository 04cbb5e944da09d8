/*
 * Holds the state of a related-products screen and of the bottom sheet shown over it, and exposes
 * each as a read-only StateFlow that the UI observes. Every UI action enters through updateState,
 * which routes it to a loader, a size selector, a cart-add call or a bottom-sheet setter. Both
 * network paths collect a repository flow of NetworkResult: loading sets isLoading, an error shows
 * an error sheet with its message, and success stores new data and resets the sheet. The size
 * selected on each item drives the selected-item count, and the cart-add path sends only items
 * that have a size. Each load, selection and add is reported through analytics Bundles, and
 * successful adds are also sent to BigDataManager.
 */
package mobi.ixlato.network.v2.presentation.shopthelook

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v2.data.model.response.cart.AddedToCartDialogModel
import mobi.ixlato.network.v2.data.repository.ShopTheLookRepository
import mobi.ixlato.network.v2.data.repository.usecase.GetCartBadgeCountUseCase
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.shopthelook.model.BottomSheetContentModel
import mobi.ixlato.network.v2.presentation.shopthelook.model.ErrorBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.shopthelook.model.ItemUiModel
import mobi.ixlato.network.v2.presentation.shopthelook.model.NoneBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.shopthelook.model.toProductAddRequestModel
import mobi.ixlato.network.v2.presentation.shopthelook.model.toShopTheLookUiModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics

/**
 * Hilt supplies the dependencies, and the repository serves product loading and cart adds and also
 * supplies the user passed to BigData.
 */
@HiltViewModel
class ShopTheLookViewModel @Inject constructor(
    private val shopTheLookRepository: ShopTheLookRepository,
    private val analytics: BaseAnalytics,
    private val cartBadgeCountUseCase: GetCartBadgeCountUseCase,
) : ViewModel() {
    /**
     * Mutable source of the screen state; every change goes through update with copy, so fields a
     * step does not touch keep their values.
     */
    private val _uiState = MutableStateFlow(ShopTheLookUiState())
    val uiState: StateFlow<ShopTheLookUiState> = _uiState.asStateFlow()

    /**
     * The bottom sheet has its own flow, so its type, visibility and content change together
     * without rebuilding the screen state.
     */
    private val _uiStateBottomSheet = MutableStateFlow(ShopTheLookBottomSheetState())
    val uiStateBottomSheet: StateFlow<ShopTheLookBottomSheetState> = _uiStateBottomSheet.asStateFlow()

    /**
     * Single entry point for UI events; the when covers every ShopTheLookUiEvent, and
     * SendFirebaseViewItemEvent is accepted but does nothing here.
     */
    fun updateState(event: ShopTheLookUiEvent) {
        when (event) {
            ShopTheLookUiEvent.AddRelatedProductsToCard -> addRelatedProducts()
            is ShopTheLookUiEvent.GetRelatedProducts -> getRelatedProducts(event.id)
            is ShopTheLookUiEvent.SelectProduct -> selectSize(event.id, event.sizeId)
            is ShopTheLookUiEvent.UnSelectProduct -> unSelectSize(event.id)
            is ShopTheLookUiEvent.UpdateBottomSheetType -> updateBottomSheet(
                event.currentSheet,
                event.currentSheetVisibility,
                event.sheetContent,
            )

            is ShopTheLookUiEvent.SendFirebaseViewItemEvent -> Unit

            is ShopTheLookUiEvent.SendFirebaseSizeReminderEvent -> sendSizeReminderFirebaseEvent(
                event.externalSystemCode,
            )
        }
    }

    /**
     * Replacing the dialog state with a fresh default drops the data that a successful add stored
     * there.
     */
    fun dismissDialog() {
        _uiState.update {
            it.copy(addedToCartDialogState = AddedToCartDialogState())
        }
    }

    /**
     * Each call launches its own coroutine in viewModelScope, so it is cancelled with the
     * ViewModel, and a second call runs alongside the first instead of replacing it.
     */
    private fun getRelatedProducts(productId: Int) = viewModelScope.launch {
        shopTheLookRepository.getRelatedProducts(productId).collectLatest { result ->
            when (result) {
                // Only isLoading changes, so the current product list stays visible while the
                // request is loading.
                NetworkResult.OnLoading -> {
                    _uiState.update {
                        it.copy(isLoading = true)
                    }
                }

                is NetworkResult.OnError -> {
                    _uiState.update {
                        it.copy(isLoading = false)
                    }
                    // The error sheet is shown with the result message, and the product list keeps
                    // its previous value.
                    _uiStateBottomSheet.update {
                        it.copy(
                            currentSheet = BottomSheetType.ERROR,
                            currentSheetVisibility = BottomSheetVisibilityType.SHOW,
                            sheetContent = ErrorBottomSheetContentModel(result.message),
                        )
                    }
                }

                is NetworkResult.OnSuccess -> {
                    // A success without data changes nothing, so isLoading stays at the value the
                    // OnLoading branch set.
                    result.data?.let { data ->
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                relatedProductsData = data.toShopTheLookUiModel(),
                            )
                        }
                        // Resetting the sheet to NONE removes any error sheet left from an earlier
                        // attempt.
                        _uiStateBottomSheet.update {
                            it.copy(
                                currentSheet = BottomSheetType.NONE,
                                currentSheetVisibility = BottomSheetVisibilityType.NONE,
                                sheetContent = NoneBottomSheetContentModel,
                            )
                        }
                        // The list is read back from the state just written, so the event logs the
                        // mapped UI models for every loaded item.
                        sendShopTheLookFirebaseEvent(
                            "view_item_list",
                            _uiState.value.relatedProductsData,
                        )
                    }
                }
            }
        }
    }

    /**
     * Example: items 1, 2 and 3, where only item 2 has a size; selecting size 7 on item 1 gives a
     * count of 2 if item 1's sizeList contains 7, but if it does not, or sizeId is null, item 1
     * ends up with no size and the count stays 1.
     */
    private fun selectSize(id: Int, sizeId: Int?) = viewModelScope.launch {
        // The new list is built from the current value before update runs and is then written back
        // whole.
        val updatedItems = _uiState.value.relatedProductsData.map { item ->
            if (item.id == id) {
                item.copy(
                    selectedSize = item.sizeList.firstOrNull { it.sizeId == sizeId }?.sizeId,
                )
            } else {
                item
            }
        }

        // The count is taken again over all items, so it always matches the selections just
        // written.
        val cartBadge = updatedItems.count { it.selectedSize != null }

        _uiState.update {
            it.copy(
                relatedProductsData = updatedItems,
                selectedItemCount = cartBadge,
            )
        }
        // This step sets HIDE rather than NONE, so a sheet left open for size picking is closed.
        _uiStateBottomSheet.update {
            it.copy(
                currentSheet = BottomSheetType.NONE,
                currentSheetVisibility = BottomSheetVisibilityType.HIDE,
                sheetContent = NoneBottomSheetContentModel,
            )
        }
        // If no item has this id, the list holds a single null, which becomes a null entry in the
        // items array.
        sendShopTheLookFirebaseEvent(
            "select_item",
            listOf(_uiState.value.relatedProductsData.firstOrNull { it.id == id }),
        )
    }

    /**
     * Only the selection and the count change; the sheet and analytics are left untouched.
     */
    private fun unSelectSize(id: Int) = viewModelScope.launch {
        val updatedItems = _uiState.value.relatedProductsData.map { item ->
            if (item.id == id) {
                item.copy(
                    selectedSize = null,
                )
            } else {
                item
            }
        }

        val cartBadge = updatedItems.count { it.selectedSize != null }

        _uiState.update {
            it.copy(
                relatedProductsData = updatedItems,
                selectedItemCount = cartBadge,
            )
        }
    }

    /**
     * All three sheet fields are set together from the caller's values, with no check that the
     * type, visibility and content agree.
     */
    private fun updateBottomSheet(
        bottomSheetType: BottomSheetType,
        bottomSheetVisibilityType: BottomSheetVisibilityType,
        bottomSheetContentModel: BottomSheetContentModel,
    ) = viewModelScope.launch {
        _uiStateBottomSheet.update {
            it.copy(
                currentSheet = bottomSheetType,
                currentSheetVisibility = bottomSheetVisibilityType,
                sheetContent = bottomSheetContentModel,
            )
        }
    }

    private fun addRelatedProducts() = viewModelScope.launch {
        // Only items with a chosen size go into the request, and the request is built from however
        // many items pass the filter, including none.
        val selectedProducts = _uiState.value.relatedProductsData.filter { it.selectedSize != null }
        shopTheLookRepository.addRelatedProductsToCard(
            selectedProducts.toProductAddRequestModel(),
        ).collectLatest { result ->
            when (result) {
                NetworkResult.OnLoading -> {
                    _uiState.update {
                        it.copy(isLoading = true)
                    }
                }

                is NetworkResult.OnError -> {
                    _uiState.update {
                        it.copy(isLoading = false)
                    }
                    _uiStateBottomSheet.update {
                        it.copy(
                            currentSheet = BottomSheetType.ERROR,
                            currentSheetVisibility = BottomSheetVisibilityType.SHOW,
                            sheetContent = ErrorBottomSheetContentModel(result.message),
                        )
                    }
                }

                is NetworkResult.OnSuccess -> {
                    // On success the badge count use case is invoked first, then analytics and
                    // BigData receive only the items whose ids are in successfulItems.
                    result.data?.let { data ->
                        cartBadgeCountUseCase()

                        // Analytics
                        val addedToCardItemList = _uiState.value.relatedProductsData.filter {
                            data.successfulItems.contains(it.id)
                        }
                        // One add_to_cart event carries all successfully added items together.
                        sendShopTheLookFirebaseEvent("add_to_cart", addedToCardItemList)

                        // BigData
                        _uiState.value.relatedProductsData.filter {
                            // One BigData basket call is made per added item, with its selected
                            // size as the variant and its low-stock flag from isLowStock.
                            data.successfulItems.contains(it.id)
                        }.forEach { uiModelItem ->
                            BigDataManager.sendBasketOperations(
                                productId = uiModelItem.id,
                                pageUrl = null,
                                step = "Add",
                                variantID = uiModelItem.selectedSize,
                                userId = shopTheLookRepository.getUser()?.getID(),
                                labelPrice = uiModelItem.secondPrice,
                                firstPrice = uiModelItem.firstPrice,
                                initialPrice = uiModelItem.initialPriceForBigData,
                                lowStockAlert = isLowStock(uiModelItem),
                                eventSource = "ShopTheLook",
                                userModel = shopTheLookRepository.getUser(),
                            )
                        }

                        // Items in successfulItems are marked true and those in unsuccessfulItems
                        // false, while items in neither list, such as items never selected, keep
                        // their previous flag.
                        _uiState.update {
                            val updatedItems =
                                it.relatedProductsData.map { item ->
                                    if (data.successfulItems.contains(item.id)) {
                                        item.copy(
                                            isSuccessfullyAdded = true,
                                        )
                                    } else if (data.unsuccessfulItems.contains(item.id)) {
                                        item.copy(
                                            isSuccessfullyAdded = false,
                                        )
                                    } else {
                                        item
                                    }
                                }

                            // The dialog data always comes from the first item of the whole list,
                            // whatever that item's add result, so first() needs the list to be
                            // non-empty.
                            it.copy(
                                isLoading = false,
                                relatedProductsData = updatedItems,
                                addedToCartDialogState = it.addedToCartDialogState.copy(
                                    data = AddedToCartDialogModel(
                                        imageUrl = updatedItems.first().productImage,
                                        title = updatedItems.first().brandName,
                                        description = updatedItems.first().productName,
                                    ),
                                ),
                            )
                        }
                        // After a successful add the sheet is reset to NONE, which clears any
                        // earlier error sheet.
                        _uiStateBottomSheet.update {
                            it.copy(
                                currentSheet = BottomSheetType.NONE,
                                currentSheetVisibility = BottomSheetVisibilityType.NONE,
                                sheetContent = NoneBottomSheetContentModel,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the selected size is found in sizeList and its stockQuantity is 2 or
     * less, so 2 gives true, 3 gives false, and no matching size gives false.
     */
    private fun isLowStock(mProduct: ItemUiModel): Boolean = mProduct.sizeList.firstOrNull {
        it.sizeId == mProduct.selectedSize
    }?.let { it.stockQuantity <= 2 } == true

    /**
     * Packs the shared list name and one Bundle per item into a single analytics event.
     */
    private fun sendShopTheLookFirebaseEvent(
        eventName: String,
        uiItemModelList: List<ItemUiModel?>,
    ) {
        analytics.logEvent(
            eventName,
            Bundle().apply {
                putString("item_list_name", "Shop The Look")

                // A null item maps to a null entry, so the array keeps one slot for each input
                // element.
                val itemsArray = uiItemModelList.map { uiModelItem ->
                    uiModelItem?.let {
                        buildItemLogBundle(uiModelItem)
                    }
                }.toTypedArray()

                putParcelableArray("items", itemsArray)
            },
        )
    }

    /**
     * Quantity is fixed at 1 and currency at TRY, and the price comes from firstPrice.
     */
    private fun buildItemLogBundle(uiModelItem: ItemUiModel) = Bundle().apply {
        putString("item_id", uiModelItem.externalSystemCode)
        putString("item_name", uiModelItem.productName)
        putString("item_category", uiModelItem.categoryPath)
        putString("item_brand", uiModelItem.brandName)
        putDouble("price", uiModelItem.firstPrice)
        putString("item_list_name", "Shop The Look")
        putString("currency", "TRY")
        putLong("quantity", 1)
        // The variant is the label of the selected size, found in sizeList by matching sizeId.
        putString(
            "item_variant",
            uiModelItem.sizeList.find { it.sizeId == uiModelItem.selectedSize }?.size ?: "",
        )
    }

    /**
     * Logs a size stock reminder keyed by the external system code, kept separate from the
     * item-list events above.
     */
    private fun sendSizeReminderFirebaseEvent(
        externalSystemCode: String,
    ) {
        analytics.logEvent(
            "size_stock_reminder",
            Bundle().apply {
                putString("id", externalSystemCode)
                putString("list", "Shop The Look")
            },
        )
    }
}
