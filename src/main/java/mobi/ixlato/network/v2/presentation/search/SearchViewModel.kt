/*
 * Runs the search screen. Typed text becomes debounced repository searches, and each result is
 * folded into SearchUiState flags, while product favourite markers follow the local favourite
 * list. Dialog feedback (loading, errors, the quick-add sheet, the added-to-cart notice) lives in
 * a separate dialog state, which most paths reset with dismiss after three seconds. Deeplink
 * redirects go out as one-off actions on a channel. The screen must call init before typing so
 * that the first empty-query search and the favourite collection start. searchMenu and
 * favoriteList are shared by the search and favourite paths, so search results, text clearing and
 * favourite changes all rebuild the menu with the current favourite ids.
 */
package mobi.ixlato.network.v2.presentation.search

import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.model.response.cart.AddedToCartDialogModel
import mobi.ixlato.network.v2.data.model.response.search.OldSearchTextsUrl
import mobi.ixlato.network.v2.data.model.response.search.SearchMenu
import mobi.ixlato.network.v2.data.repository.CartRepository
import mobi.ixlato.network.v2.data.repository.DeeplinkRepository
import mobi.ixlato.network.v2.data.repository.FavoriteRepository
import mobi.ixlato.network.v2.data.repository.ProductListRepository
import mobi.ixlato.network.v2.data.repository.SearchRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.main.MainUiAction
import mobi.ixlato.network.v2.presentation.productlist.AddedToCartContentModel
import mobi.ixlato.network.v2.presentation.productlist.ErrorOnBasketAdditionContentModel
import mobi.ixlato.network.v2.presentation.productlist.ErrorOnQuickAddContentModel
import mobi.ixlato.network.v2.presentation.productlist.ErrorOnQuickAddSingleItemStockOutContentModel
import mobi.ixlato.network.v2.presentation.productlist.QuickBasketSheetContentModel
import mobi.ixlato.network.v2.presentation.productlist.model.QuickBasketAddItemUiModel
import mobi.ixlato.network.v2.presentation.productlist.model.mergeWithFavorite
import mobi.ixlato.network.v2.presentation.productlist.model.toProductItemUiModelList
import mobi.ixlato.network.v2.presentation.productlist.model.toQuickBasketAddUiModel
import mobi.ixlato.network.v2.presentation.search.model.toUiData
import mobi.ixlato.network.v2.util.eventLogger.FacebookEventLogger

@HiltViewModel
class SearchViewModel @Inject constructor(
        private val searchRepository: SearchRepository,
        private val favoriteRepository: FavoriteRepository,
        private val productListRepository: ProductListRepository,
        private val cartRepository: CartRepository,
        private val localDataSource: LocalDataSource,
        private val deeplinkRepository: DeeplinkRepository,
        private val facebookEventLogger: FacebookEventLogger
) : ViewModel() {

    /**
     * Last non-empty search menu from the server. It is kept across searches so that empty-query
     * resets and favourite changes can rebuild it without a new request. Null means no search has
     * yet returned a menu, and init uses that to decide whether to load.
     */
    private var searchMenu: List<SearchMenu>? = null

    /**
     * Holds the normalized text: either empty, or the trimmed input plus one trailing space.
     */
    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    /**
     * queryJob is the debounce wait before a search, and searchJob is the running repository
     * collection. Each is cancelled before it is replaced, so only the latest query normally
     * updates the state.
     */
    private var queryJob: Job? = null
    private var searchJob: Job? = null

    private val _uiState = MutableStateFlow(SearchUiState())
    val uiState = _uiState.asStateFlow()

    private val _dialogState = MutableStateFlow(SearchDialogState())
    val dialogState = _dialogState.asStateFlow()

    /**
     * Buffered channel read through receiveAsFlow, so each action reaches a single collector, and
     * actions sent while nobody collects wait in the buffer.
     */
    private val _actionFlow = Channel<MainUiAction>(Channel.BUFFERED)
    val actionFlow = _actionFlow.receiveAsFlow()

    /**
     * Product ids from the local favourite table. They mark favourites whenever products or the
     * menu are mapped to UI models.
     */
    private var favoriteList = emptyList<Int>()

    fun init() {
        viewModelScope.launch {
            // Skips the first empty search when a menu is already cached, as when init runs again
            // on the same view model. search still drops the call unless the current text is
            // empty.
            if (searchMenu == null) {
                search(query = "")
            }
        }
        viewModelScope.launch {
            // Each new database list rebuilds the favourite markers on shown products and on the
            // menu. collectLatest drops an unfinished update when a newer list arrives.
            localDataSource.getFavoriteList().collectLatest { dbList ->
                favoriteList = dbList.map { it.productId }
                _uiState.update { currentState ->
                    currentState.copy(
                            suggestedProducts = currentState.suggestedProducts?.mergeWithFavorite(favoriteList),
                            searchMenu = searchMenu?.toUiData(favoriteList)
                    )
                }
            }
        }
    }

    fun onSearchTextChange(text: String) {
        // Example: "  shoe " becomes "shoe ", and whitespace-only input becomes "".
        val newValue = if (text.trim().isEmpty()) "" else text.trim() + " "

        // Input that differs only in surrounding spaces, such as "shoe" after "shoe ", keeps the
        // stored value in step but starts no new search.
        if (searchText.value.trim() == newValue.trim()) {
            _searchText.value = newValue
            return
        }
        _searchText.value = newValue

        val trimmedquery = newValue.trim()
        if (trimmedquery.isNotEmpty()) {

            // newValue ends with the added space, so this substring is the trimmed query. Only
            // queries of three or more characters search.
            if (newValue.substring(0, newValue.length - 1).length > 2) {
                viewModelScope.launch {
                    // Reaching three or more characters clears the loading flag before the search
                    // starts.
                    _uiState.update { current ->
                        current.copy(
                                isLoading = false
                        )

                    }
                }
                queryJob?.cancel()
                queryJob = viewModelScope.launch {
                    // Three-character queries are searched at once, longer ones are debounced
                    val length = newValue.substring(0, newValue.length - 1).length
                    // Example: "abc" searches at once, while "abcd" waits 500 ms. A keystroke
                    // inside that window cancels this job through queryJob before it reaches
                    // search.
                    if (length != 3) {
                        delay(500)
                    }

                    val trimmedquery = newValue.trim()
                    facebookEventLogger.logSearch(trimmedquery)
                    search(query = trimmedquery)
                }
            } else {
                // One or two characters start no request. The screen shows loading, with
                // suggestions and the empty and no-result views hidden.
                viewModelScope.launch {
                    _uiState.update { current ->
                        current.copy(
                                isLoading = true,
                                showNoResult = false,
                                suggestions = null,
                                showEmptyState = false,
                        )
                    }
                }
            }
        } else {
            // Clearing the text cancels any running search, resets the result views to the empty
            // state with the cached menu, and reloads the empty-query results. The pending
            // queryJob is not cancelled here, but search ignores it once its query no longer
            // matches the text.
            searchJob?.cancel()
            viewModelScope.launch {
                _uiState.update { current ->
                    current.copy(
                            isLoading = false,
                            showNoResult = false,
                            suggestedProducts = null,
                            searchMenu = searchMenu?.toUiData(favoriteList),
                            suggestions = null,
                            selectedPage = 0,
                            showEmptyState = true,
                            showFuzzyResult = false,
                            showProducts = false,
                    )
                }
            }
            search(query = trimmedquery)
        }
    }

    private fun search(query: String) {
        // Drops stale calls, such as a debounced job or the empty search after deleteHistory,
        // whose query no longer matches the current text.
        if (query.trim() != searchText.value.trim()) {
            return
        }
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            searchRepository.search(query.trim()).collectLatest {
                when (it) {
                    is NetworkResult.OnError -> {
                        // Clears results and suggestions but leaves the cached menu and
                        // showEmptyState as they were.
                        _uiState.update { currentState ->
                            currentState.copy(
                                    query = query,
                                    isLoading = false,
                                    showNoResult = false,
                                    suggestedProducts = null,
                                    suggestions = null,
                                    showFuzzyResult = false,
                                    showProducts = false,
                            )
                        }
                        // The error dialog replaces any other dialog content and is cleared after
                        // three seconds.
                        _dialogState.update { _ ->
                            SearchDialogState(
                                    content = ErrorOnQuickAddContentModel(it.message)
                            )
                        }
                        delay(3000)
                        dismiss()
                    }

                    NetworkResult.OnLoading -> {}
                    is NetworkResult.OnSuccess -> {
                        val searchMenuTemp = it.data?.searchMenu
                        // An empty or missing menu in a response leaves the cached menu in place.
                        if (searchMenuTemp?.isNotEmpty() == true) {
                            searchMenu = searchMenuTemp
                        }
                        // The history list falls back to the current one when the response has
                        // none.
                        _uiState.update { currentState ->
                            val products = it.data?.products?.toProductItemUiModelList(favoriteList)
                            // Flags for a non-empty query: productNotFound true with fuzzySearch
                            // false sets showNoResult and showEmptyState; fuzzySearch true with
                            // products sets showNoResult and showFuzzyResult; both flags false
                            // with products sets only showProducts. A null flag fails the == false
                            // checks, so showProducts stays off. An empty query sets
                            // showEmptyState and turns the other three off.
                            currentState.copy(
                                    query = query,
                                    showNoResult = (it.data?.productNotFound == true || it.data?.fuzzySearch == true) && query.isNotEmpty(),
                                    oldSearchTextsUrl = (it.data?.oldSearchTextsUrl
                                            ?: currentState.oldSearchTextsUrl),
                                    suggestedProducts = products,
                                    searchMenu = searchMenu?.toUiData(favoriteList),
                                    suggestions = it.data?.suggestions,
                                    showEmptyState = ((it.data?.productNotFound == true && it.data?.fuzzySearch == false) || query.isEmpty()),
                                    showFuzzyResult = it.data?.fuzzySearch == true && products?.isNotEmpty() == true && query.isNotEmpty(),
                                    showProducts = it.data?.fuzzySearch == false && it.data?.productNotFound == false && products?.isNotEmpty() == true && query.isNotEmpty(),
                                    seeAllProductLink = it.data?.seeAllProductLink
                            )
                        }
                    }
                }
            }
        }

    }

    fun deleteHistory() = viewModelScope.launch {
        searchRepository.deleteSearchHistory().collectLatest {
            when (it) {
                // Loading replaces the dialog state with a bare loading state.
                NetworkResult.OnLoading -> {
                    _dialogState.update {
                        SearchDialogState(
                                isLoading = true,
                        )
                    }
                }

                is NetworkResult.OnError -> {
                    _dialogState.update { _ ->
                        SearchDialogState(
                                content = ErrorOnQuickAddContentModel(it.message)
                        )
                    }
                    delay(3000)
                    dismiss()
                }

                is NetworkResult.OnSuccess -> {
                    // Only a true result clears the history from the state. Any success, true or
                    // not, then asks for the empty-query results, which search drops unless the
                    // text is empty.
                    if (it.data == true) {
                        _uiState.update { current ->
                            current.copy(
                                    oldSearchTextsUrl = null
                            )
                        }
                        _dialogState.update {
                            SearchDialogState(
                                    isLoading = false
                            )
                        }
                    }
                    search("")
                }
            }
        }
    }

    fun performHistoryClick(history: OldSearchTextsUrl) {
        performLinkClick(history.link)
    }

    fun favoriteClick(id: Int, inFavorite: Boolean) {
        // The favourite request below runs only when a user is present.
        if (searchRepository.getUser() == null) {
            // Without a user, the dialog is made visible with no content and no request is made.
            _dialogState.update {
                SearchDialogState(
                        isVisible = true
                )
            }
            return
        }
        // inFavorite true removes the product and false adds it. Both results are discarded, so in
        // this class the markers change only through the local list collected in init.
        if (inFavorite) deleteFromFavorite(id)
        else if (!inFavorite) addToFavorite(id)

    }

    private fun addToFavorite(productId: Int) {
        viewModelScope.launch {
            // productListID is fixed at 0, and every emission is discarded.
            favoriteRepository.addProductToFavoriteList(
                    productID = productId,
                    productListID = 0
            ).collectLatest { result ->
            }
        }
    }

    private fun deleteFromFavorite(productId: Int) = viewModelScope.launch {
        favoriteRepository.deleteFavoriteItem(productID = productId).collectLatest { result ->
        }
    }

    fun quickAddToCartClick(productId: Int) {
        viewModelScope.launch {
            productListRepository.getQuickBasketAddData(productId).collectLatest {
                when (it) {
                    is NetworkResult.OnError -> {
                        _dialogState.update { _ ->
                            SearchDialogState(
                                    content = ErrorOnQuickAddContentModel(it.message)
                            )
                        }
                        delay(3000)
                        dismiss()
                    }

                    NetworkResult.OnLoading -> {
                        _dialogState.update {
                            SearchDialogState(
                                    isLoading = true
                            )
                        }
                    }

                    is NetworkResult.OnSuccess -> {
                        // orEmpty turns a null response into an empty list, so the first branch
                        // covers both cases.
                        val quickCartData = it.data?.toQuickBasketAddUiModel().orEmpty()
                        // Empty data shows an error with no message and, unlike the other errors
                        // here, stays until dismiss is called.
                        if (quickCartData.isNullOrEmpty() == true) {
                            _dialogState.update {
                                SearchDialogState(
                                        content = ErrorOnQuickAddContentModel(null)
                                )
                            }
                        } else if (quickCartData?.size == 1 && quickCartData[0].sizeOptions?.isNullOrEmpty() == false && quickCartData[0].sizeOptions?.size == 1) {
                            // Reached when there is exactly one item with exactly one size, which
                            // goes straight to the cart. An isOutOfStock of true or null shows the
                            // stock-out dialog instead.
                            if (quickCartData[0].sizeOptions[0].isOutOfStock == false) {
                                addItemToBasket(
                                        variantId = quickCartData[0].sizeOptions[0].sizeVariantId.toString(),
                                        quickBasketAddItemUiModel = quickCartData
                                )
                            } else {
                                _dialogState.update {
                                    SearchDialogState(
                                            content = ErrorOnQuickAddSingleItemStockOutContentModel
                                    )
                                }
                                delay(3000)
                                dismiss()
                            }
                        } else {
                            // Several items or sizes open the quick-add sheet with no item
                            // expanded (index -1).
                            _dialogState.update {
                                SearchDialogState(
                                        content = QuickBasketSheetContentModel(
                                                quickAddItems = quickCartData,
                                                initialProductId = productId,
                                                openedItemIndex = -1
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun addItemToBasket(
            variantId: String?,
            quickBasketAddItemUiModel: List<QuickBasketAddItemUiModel>
    ) {
        viewModelScope.launch {
            // Always adds quantity "1" with source "Product List". It uses collect, so every
            // emission is handled in order.
            cartRepository.addItemToCart(
                    variantId = variantId,
                    quantity = "1",
                    source = "Product List"
            ).collect {
                when (it) {
                    is NetworkResult.OnError -> {
                        _dialogState.update { _ ->
                            SearchDialogState(
                                    content = ErrorOnBasketAdditionContentModel(it.message)
                            )
                        }
                        delay(3000)
                        dismiss()
                    }

                    NetworkResult.OnLoading -> {
                        _dialogState.update {
                            SearchDialogState(
                                    isLoading = true
                            )
                        }
                    }

                    is NetworkResult.OnSuccess -> {
                        // The confirmation reads the first item of the list, so callers must pass
                        // a non-empty list.
                        _dialogState.update {
                            SearchDialogState(
                                    content = AddedToCartContentModel(data = quickBasketAddItemUiModel[0].let { addedItem ->
                                        AddedToCartDialogModel(
                                                imageUrl = addedItem.imageUrl,
                                                title = addedItem.brand.orEmpty(),
                                                description = addedItem.productName
                                        )
                                    })
                            )
                        }
                        delay(3000)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Resets every dialog field to its default, closing any content, loading or visible state.
     */
    fun dismiss() {
        _dialogState.update {
            SearchDialogState()
        }
    }

    fun performLinkClick(link: String) {
        // Invalid URLs are ignored with no feedback. Loading and error results are ignored too, so
        // only a successful, non-null redirect reaches the screen.
        if (URLUtil.isValidUrl(link).not())
            return
        viewModelScope.launch {
            deeplinkRepository.getDeeplinkRedirect(link).collectLatest {
                when(it) {
                    is NetworkResult.OnSuccess -> {
                        it.data?.let { data ->
                            sendEvent(MainUiAction.DeeplinkRedirect(data))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun sendEvent(action: MainUiAction) {
        // send suspends when the buffer is full, so it runs in its own coroutine and never blocks
        // the caller.
        viewModelScope.launch {
            _actionFlow.send(action)
        }
    }

    /**
     * Only the page changes. Clearing the search text sets it back to 0.
     */
    fun setSelectedPage(page: Int) {
        _uiState.update {
            it.copy(selectedPage = page)
        }
    }
}
