/*
 * Holds the state of a shared basket screen in two state flows: one for the loading flag, the
 * product list and the raw response, and one for the bottom sheet. UI events enter through
 * updateState, which sends each one to a private handler. The handlers call the repository or
 * CartManager, turn each loading, error and success stage into flow updates, and log analytics
 * events. Later handlers read the list and guid that getSharedList stored in uiState to pick
 * products to log and to flip favorite flags, so those handlers need a successful load first.
 * After a favorite change succeeds, the favorite list in ClientPreferences is fetched again, and
 * getSharedList uses that stored list to mark favorites.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.utils.CartManager
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.response.cart.AddedToCartDialogModel
import mobi.ixlato.network.v2.data.repository.SharedListRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.AddedToCartContentModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.BottomSheetContentModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.ErrorBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.ItemUiModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.NoneBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.toSharedListUiModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics

/**
 * Hilt supplies the repository, the stored client preferences and the analytics wrapper, and the
 * view model scope runs all of the coroutine work.
 */
@HiltViewModel
class SharedListViewModel @Inject constructor(
    private val sharedListRepository: SharedListRepository,
    private val clientPreferences: ClientPreferences,
    private val analytics: BaseAnalytics
) : ViewModel() {

    /**
     * Only the view model writes this state; the UI gets the read-only uiState.
     * relatedProductsData is the list the UI shows, and response keeps the whole loaded model so
     * its guid can go into analytics events.
     */
    private val _uiState = MutableStateFlow(SharedListUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Says which sheet is shown, how it is shown and what it contains. Each error path sets ERROR
     * with SHOW. Success paths set INFO_REDIRECT, INFO or NONE.
     */
    private val _uiStateBottomSheet = MutableStateFlow(SharedListBottomSheetState())
    val uiStateBottomSheet = _uiStateBottomSheet.asStateFlow()

    /**
     * The single entry point from the UI. Each event goes to one handler, and the results reach
     * the UI only through the two flows, never through a return value.
     */
    fun updateState(event: SharedListUiEvent) {
        when (event) {
            is SharedListUiEvent.AddProductToCart -> {
                addProductToCart(
                    event.id,
                    event.exactProductId,
                    event.uiItemModel
                )
            }

            is SharedListUiEvent.AddProductToFavorite -> {
                addProductToFav(event.id)
            }

            is SharedListUiEvent.GetSharedList -> {
                getSharedList(event.id)
            }

            is SharedListUiEvent.RemoveProductFromFavorite -> {
                removeProductFromFav(event.id)
            }

            is SharedListUiEvent.UpdateBottomSheetType -> {
                updateBottomSheet(
                    event.type,
                    event.visibility,
                    event.bottomSheetContent
                )
            }

            is SharedListUiEvent.SendFirebaseViewItemEvent -> {
                // No action for this event.
            }
        }
    }

    /**
     * Adds one unit with the source label "Shared Basket", using the token from getToken. id goes
     * to the cart. productIdForFBEvent is matched against productId in the loaded list to choose
     * the item to log, and itemUiModel gives the prices and the sheet content. The outcome arrives
     * in the callback as isSuccess plus baseResponse.
     */
    private fun addProductToCart(id: Int, productIdForFBEvent: Int, itemUiModel: ItemUiModel) =
        CartManager.getInstance().addToCart(
            getToken(),
            id.toString(),
            "1",
            "Shared Basket",
        ) { isSuccess, baseResponse ->
            _uiState.update {
                it.copy(
                    isLoading = true
                )
            }
            if (isSuccess) {
                // sendAddFirebaseEvent uses the firstPrice of the first matching item as the event
                // value and the loaded list's guid as the basket id.
                sendAddFirebaseEvent("add_to_cart",
                    _uiState.value.relatedProductsData.filter { model ->
                        model.productId == productIdForFBEvent
                    },
                    _uiState.value.response.guid
                )
                // The third price argument falls back in order: thirdPrice, then secondPrice, then
                // firstPrice. For example, thirdPrice null and secondPrice 79.9 send 79.9.
                BigDataManager.sendBasketOperations(
                    itemUiModel.productId,
                    null,
                    "Add",
                    id,
                    clientPreferences.user?.id,
                    itemUiModel.secondPrice,
                    itemUiModel.firstPrice,
                    itemUiModel.thirdPrice ?: itemUiModel.secondPrice
                    ?: itemUiModel.firstPrice,
                    null,
                    "ShareShoppingCart",
                    clientPreferences.user
                )
                _uiState.update {
                    it.copy(
                        isLoading = false,
                    )
                }
                // Success shows a timed INFO_REDIRECT sheet with the image, brand and name of the
                // product that was added.
                _uiStateBottomSheet.update {
                    it.copy(
                        currentSheet = BottomSheetType.INFO_REDIRECT,
                        currentSheetVisibility = BottomSheetVisibilityType.TIMED,
                        sheetContent = AddedToCartContentModel(
                            AddedToCartDialogModel(
                                itemUiModel.productImage,
                                itemUiModel.brandName,
                                itemUiModel.productName
                            )
                        ),
                    )
                }
            } else {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                    )
                }
                // Failure shows the message from baseResponse in an ERROR sheet with SHOW
                // visibility, so it stays up until another event replaces it.
                _uiStateBottomSheet.update {
                    it.copy(
                        currentSheet = BottomSheetType.ERROR,
                        currentSheetVisibility = BottomSheetVisibilityType.SHOW,
                        sheetContent = ErrorBottomSheetContentModel(
                            baseResponse.message
                        ),
                    )
                }
            }
        }


    /**
     * A guest gets a timed INFO sheet with FAVORITE_INFO_MEASSAGE and no request is sent.
     * updateBottomSheet starts its own coroutine, and return@launch ends this one.
     */
    private fun addProductToFav(id: Int) = viewModelScope.launch {
        if (clientPreferences.user == null) {
            updateBottomSheet(
                bottomSheetType = BottomSheetType.INFO,
                bottomSheetVisibilityType = BottomSheetVisibilityType.TIMED,
                bottomSheetContentModel =
                ErrorBottomSheetContentModel(FAVORITE_INFO_MEASSAGE),
            )
            return@launch
        }
        // collectLatest takes each stage the repository flow emits: loading raises the flag, an
        // error shows the message, and success updates the list.
        sharedListRepository.addProductToFav(
            getToken(),
            id,
            0
        ).collectLatest { networkState ->
            when (networkState) {
                is NetworkResult.OnLoading -> {
                    _uiState.update {
                        it.copy(
                            isLoading = true,
                        )
                    }
                }

                is NetworkResult.OnError -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                        )
                    }
                    _uiStateBottomSheet.update {
                        it.copy(
                            currentSheet = BottomSheetType.ERROR,
                            currentSheetVisibility = BottomSheetVisibilityType.SHOW,
                            sheetContent = ErrorBottomSheetContentModel(networkState.message),
                        )
                    }
                }

                is NetworkResult.OnSuccess -> {
                    // The success order is: log add_to_wishlist with the matching list item, flip
                    // the flag locally, then fetch the favorite list again. favoriteProcess and
                    // getFavList each start their own coroutine, so the loading stage of
                    // getFavList may set isLoading back to true after favoriteProcess cleared it.
                    sendAddFirebaseEvent("add_to_wishlist",
                        _uiState.value.relatedProductsData.filter { model -> model.productId == id },
                        _uiState.value.response.guid
                    )
                    favoriteProcess(id, true)
                    getFavList(getToken())
                }
            }
        }
    }

    /**
     * Works like addProductToFav, except that the guest branch writes both flows directly and also
     * clears isLoading, and success logs no analytics event.
     */
    private fun removeProductFromFav(id: Int) = viewModelScope.launch {
        if (clientPreferences.user == null) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                )
            }
            _uiStateBottomSheet.update {
                it.copy(
                    currentSheet = BottomSheetType.INFO,
                    currentSheetVisibility = BottomSheetVisibilityType.TIMED,
                    sheetContent = ErrorBottomSheetContentModel(FAVORITE_INFO_MEASSAGE),
                )
            }
            return@launch
        }
        sharedListRepository.removeProductFromFav(
            getToken(),
            id,
            0
        ).collectLatest { networkState ->
            when (networkState) {
                is NetworkResult.OnLoading -> {
                    _uiState.update {
                        it.copy(
                            isLoading = true,
                        )
                    }
                }

                is NetworkResult.OnError -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                        )
                    }
                    _uiStateBottomSheet.update {
                        it.copy(
                            currentSheet = BottomSheetType.ERROR,
                            currentSheetVisibility = BottomSheetVisibilityType.SHOW,
                            sheetContent = ErrorBottomSheetContentModel(networkState.message),
                        )
                    }
                }

                is NetworkResult.OnSuccess -> {
                    // The local flag is cleared at once, and the stored favorite list is then
                    // refreshed so later loads of the shared list stay consistent.
                    favoriteProcess(id, false)
                    getFavList(getToken())
                }
            }
        }
    }

    /**
     * Builds a new list in which only the item whose productId equals id is copied with the new
     * isFavorite value; every other item is reused as it is. For example, ids [5, 7] with id 7 and
     * isAddToFav true copy item 7 with isFavorite true. The method then clears isLoading and shows
     * a timed INFO sheet with the add text or the remove text.
     */
    private fun favoriteProcess(id: Int, isAddToFav: Boolean) = viewModelScope.launch {
        val tempList = _uiState.value.relatedProductsData.toMutableList().map {
            if (it.productId == id) return@map it.copy(isFavorite = isAddToFav)
            return@map it
        }

        _uiState.update {
            it.copy(
                isLoading = false,
                relatedProductsData = tempList,
                response = _uiState.value.response
            )
        }

        _uiStateBottomSheet.update {
            it.copy(
                currentSheet = BottomSheetType.INFO,
                currentSheetVisibility = BottomSheetVisibilityType.TIMED,
                sheetContent = ErrorBottomSheetContentModel(if (isAddToFav) "Ürün Favorilere Eklendi." else "Ürün Favorilerden Çıkarıldı."),
            )
        }

    }

    /**
     * Loads the shared list for the guid and stores it as the screen's list and response.
     */
    private fun getSharedList(guid: String) = viewModelScope.launch {
        sharedListRepository.getSharedList(guid).collectLatest { networkState ->
            when (networkState) {
                is NetworkResult.OnLoading -> {
                    _uiState.update {
                        it.copy(
                            isLoading = true,
                        )
                    }
                }

                is NetworkResult.OnError -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                        )
                    }
                    _uiStateBottomSheet.update {
                        it.copy(
                            currentSheet = BottomSheetType.ERROR,
                            currentSheetVisibility = BottomSheetVisibilityType.SHOW,
                            sheetContent = ErrorBottomSheetContentModel(networkState.message),
                        )
                    }
                }

                is NetworkResult.OnSuccess -> {
                    // If success carries null data, neither flow is changed, so isLoading keeps
                    // the value set by the loading stage.
                    networkState.data?.let { sharedListResponseModel ->
                        val uiModel =
                            sharedListResponseModel.toSharedListUiModel().toMutableList()
                        // Logs view_item_list with every loaded item, one item bundle per product,
                        // tagged with the response guid.
                        sendSharedListFirebaseEvent(
                            "view_item_list",
                            uiModel,
                            sharedListResponseModel.guid
                        )
                        // map is used only for its side effect: isFavorite is set in place on each
                        // item found in the stored favorite list, and the result of map is thrown
                        // away. If that stored list was never filled, no item is marked.
                        uiModel.map {
                            if (isExistFav(it.productId)) {
                                it.isFavorite = true
                            }
                        }
                        // The guid of the loaded list is stored in preferences as sharedBasketId.
                        clientPreferences.sharedBasketId = sharedListResponseModel.guid
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                relatedProductsData = uiModel,
                                response = sharedListResponseModel
                            )
                        }
                        // A successful load closes any sheet that is open, such as an earlier
                        // error sheet.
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
     * On success the fetched list replaces clientPreferences.favoriteList, which isExistFav reads.
     * Null data leaves the stored list as it is, and an error shows an ERROR sheet.
     */
    private fun getFavList(token: String) = viewModelScope.launch {
        sharedListRepository.getFavList(token).collectLatest { networkState ->
            when (networkState) {
                is NetworkResult.OnLoading -> {
                    _uiState.update {
                        it.copy(
                            isLoading = true
                        )
                    }
                }

                is NetworkResult.OnError -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                        )
                    }
                    _uiStateBottomSheet.update {
                        it.copy(
                            currentSheet = BottomSheetType.ERROR,

                            currentSheetVisibility = BottomSheetVisibilityType.SHOW,
                            sheetContent =
                            ErrorBottomSheetContentModel(networkState.message)
                        )
                    }
                }

                is NetworkResult.OnSuccess -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                    networkState.data?.let { list ->
                        clientPreferences.favoriteList = list
                    }
                }
            }
        }
    }


    /**
     * Guests use the guest basket token, and logged-in users use their own guid.
     */
    private fun getToken() =
        if (clientPreferences.user == null) clientPreferences.guestBasketToken else clientPreferences.user.guid

    /**
     * Sets all three sheet fields at once. When a SIZE_SELECTION sheet opens, select_item is also
     * logged, and it carries the whole loaded list rather than only the chosen product.
     */
    private fun updateBottomSheet(
        bottomSheetType: BottomSheetType,
        bottomSheetVisibilityType: BottomSheetVisibilityType,
        bottomSheetContentModel: BottomSheetContentModel
    ) = viewModelScope.launch {
        _uiStateBottomSheet.update {
            it.copy(
                currentSheet = bottomSheetType,
                currentSheetVisibility = bottomSheetVisibilityType,
                sheetContent = bottomSheetContentModel,
            )
        }
        if (bottomSheetType == BottomSheetType.SIZE_SELECTION) {
            sendSharedListFirebaseEvent("select_item",
                _uiState.value.relatedProductsData,
                _uiState.value.response.guid
            )
        }
    }


    /**
     * Reads the favorite list through NetWorkApplication.getClientPreferences() rather than the
     * injected instance. It returns true on the first item with the same productId, and false when
     * the list is null, empty or has no match.
     */
    private fun isExistFav(productId: Int): Boolean {
        NetWorkApplication.getClientPreferences().favoriteList?.forEach { it ->
            if (it.productId == productId) {
                return true
            }
        }
        return false
    }


    /**
     * The event bundle holds shared_basket_id and an ITEMS array with one bundle per list item,
     * built by buildItemLogBundle.
     */
    private fun sendSharedListFirebaseEvent(
        eventName: String,
        uiItemModelList: List<ItemUiModel>,
        guid: String
    ) =
        analytics.logEvent(eventName, Bundle().apply {
            this.putString("shared_basket_id", guid)
            this.putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                uiItemModelList.map { uiModelItem ->
                    uiModelItem?.let {
                        buildItemLogBundle(
                            uiModelItem
                        )
                    }
                }.toTypedArray()
            )
        })


    /**
     * Adds VALUE and CURRENCY to the shared list layout. VALUE is the firstPrice of element 0, so
     * one matched item with firstPrice 149.9 gives VALUE 149.9.
     */
    private fun sendAddFirebaseEvent(
        eventName: String,
        uiItemModelList: List<ItemUiModel>,
        guid: String
    ) =
        analytics.logEvent(eventName, Bundle().apply {
            this.putString("shared_basket_id", guid)
            uiItemModelList[0]?.let {
                this.putDouble(
                    FirebaseAnalytics.Param.VALUE,
                    it.firstPrice
                )
            }
            this.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
            this.putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                uiItemModelList.map { uiModelItem ->
                    uiModelItem?.let {
                        buildItemLogBundle(
                            uiModelItem
                        )
                    }
                }.toTypedArray()
            )
        })

    /**
     * Maps an item to the standard Firebase item parameters, with firstPrice as PRICE, a fixed
     * list name and currency, and a quantity of 1.
     */
    private fun buildItemLogBundle(uiModelItem: ItemUiModel): Bundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_ID, uiModelItem.externalSystemCode)
        putString(FirebaseAnalytics.Param.ITEM_NAME, uiModelItem.productName)
        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, uiModelItem.categoryPath)
        putString(FirebaseAnalytics.Param.ITEM_BRAND, uiModelItem.brandName)
        putDouble(FirebaseAnalytics.Param.PRICE, uiModelItem.firstPrice)
        putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Shared Basket")
        putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
        putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
        // The variant is the size label of the sizeList entry whose sizeId equals selectedSize. If
        // no entry matches, an empty string is sent.
        putString(
            FirebaseAnalytics.Param.ITEM_VARIANT,
            uiModelItem.sizeList.find { it.sizeId == uiModelItem.selectedSize }?.size ?: ""
        )
    }

    /**
     * Holds the message shown when a guest tries to add or remove a favorite.
     */
    private companion object {
        const val FAVORITE_INFO_MEASSAGE =
            "Favorilere ekleme özelliğini kullanabilmeniz için giriş yapmanız gerekmektedir."
    }
}
