/*
 * Drives a product listing screen: it turns navigation params or a banner URL into query state
 * (category, search key, sort, filters, price bounds), requests pages from either the category or
 * the search endpoint, and merges each page with locally stored favorites into several StateFlows
 * that the screen observes. Control enters through dispatchEvent. The init block saves the params,
 * may show the tutorial, and then requests the first page. The vm* fields and pagingIndex are
 * shared mutable state: each request reads them, and zipFavoriteAndProductListResult rewrites them
 * from the server response, so later pages reuse what the server reported as selected. Collectors
 * and handlers receive the view model itself, and the internal flows and helpers are reachable
 * from them within the module.
 */
package mobi.ixlato.network.v2.presentation.productlist

import android.os.Bundle
import android.webkit.URLUtil
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dengage.sdk.util.ContextHolder
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.GsonBuilder
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.model.response.productlist.ProductListResponseModel
import mobi.ixlato.network.v2.data.repository.CartRepository
import mobi.ixlato.network.v2.data.repository.DeeplinkRepository
import mobi.ixlato.network.v2.data.repository.FavoriteRepository
import mobi.ixlato.network.v2.data.repository.ProductListRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.main.MainUiAction
import mobi.ixlato.network.v2.presentation.productlist.model.NavParamsModel
import mobi.ixlato.network.v2.presentation.productlist.model.ProductItemUiModel
import mobi.ixlato.network.v2.presentation.productlist.model.QuickBasketAddItemUiModel
import mobi.ixlato.network.v2.presentation.productlist.model.toProductItemUiModelList
import mobi.ixlato.network.v2.presentation.productlist.model.toQuickFilterItemListUiModel
import mobi.ixlato.network.v2.presentation.productlist.model.toSortAndFilterViewUiModel
import mobi.ixlato.network.v2.presentation.productlist.model.toTopBannerUiModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics

/**
 * ProductListViewModel
 *
 * Product list page view model.
 *
 * @property {ProductListRepository}    productListRepository
 * @property {FavoriteRepository}       favoriteRepository
 * @property {LocalDataSource}          localDataSource
 * @property {SavedStateHandle}         savedStateHandle
 */
@HiltViewModel
class ProductListViewModel @Inject constructor(
    private val productListRepository : ProductListRepository,
    private val favoriteRepository    : FavoriteRepository,
    private val deeplinkRepository    : DeeplinkRepository,
    private val basketRepository      : CartRepository,
    private val analytics             : BaseAnalytics,
    internal val clientPreferences    : ClientPreferences,
    internal val localDataSource      : LocalDataSource,
    savedStateHandle                  : SavedStateHandle,
    ) : ViewModel() {

    /**
     * Navigation params parsed from the saved state
     */
    private val params: NavParamsModel? = GsonBuilder().create().fromJson(savedStateHandle.get<String>("params"), NavParamsModel::class.java)
    /**
     * Set only from the zip result in updateUiStateUsingZipResult. It is true after a result that
     * was requested with isClearRequired.
     */
    var isAllCleared = false
    /**
     * Copied from the isFromCategoryLanding argument on every saveBundleNavigationParams call.
     */
    var isFromCategoryLandingHTMLContent = false

    /**
     * UIStates
     */
    internal val _uiStateProductList = MutableStateFlow(ProductListUiState())
    /**
     * A read-only view for the screen. The internal mutable flow above stays writable from inside
     * the module.
     */
    val uiStateProductList: StateFlow<ProductListUiState> = _uiStateProductList.asStateFlow()
    private val _uiStateSortAndFilter = MutableStateFlow(SortAndFilterUiState())
    val uiStateSortAndFilter: StateFlow<SortAndFilterUiState> = _uiStateSortAndFilter.asStateFlow()
    internal val _uiStateToolbar      = MutableStateFlow(ToolbarUiState())
    val uiStateToolbar: StateFlow<ToolbarUiState> = _uiStateToolbar.asStateFlow()
    private val _uiStateQuickFilter   = MutableStateFlow(QuickFilterUiState())
    val uiStateQuickFilter: StateFlow<QuickFilterUiState> = _uiStateQuickFilter.asStateFlow()
    internal val _uiStateLanding      = MutableStateFlow(LandingUiState())
    val uiStateLanding: StateFlow<LandingUiState> = _uiStateLanding.asStateFlow()
    internal val _uiStateBottomSheet  = MutableStateFlow(ProductListBottomSheetState())
    val uiStateBottomSheet: StateFlow<ProductListBottomSheetState> = _uiStateBottomSheet.asStateFlow()
    var isClickedToLandingItem = false

    /**
     * Common Channel
     */
    private val actionChannel = Channel<MainUiAction>(Channel.BUFFERED)
    /**
     * Because of receiveAsFlow, each action goes to a single collector and is not broadcast. The
     * buffered channel lets sends queue up while no one is collecting.
     */
    val actionFlow: Flow<MainUiAction> = actionChannel.receiveAsFlow()

    /**
     * Initial Parameters
     */
    var pagingIndex                 = 1
    /**
     * The 1-based page number sent with the next request. GetProductList(true) resets it to 1, and
     * each successful result with data moves it forward.
     */
    var vmOrderOption               = ""
    /**
     * An empty value means no sort was chosen yet. After a successful result it becomes the
     * server's selected option, or "1" if none is selected.
     */
    var vmCategoryId                = -1
    /**
     * -1 is the initial and cleared value. After each successful result it is overwritten with the
     * response's categoryId.
     */
    var vmDlFilterIds               = ""
    /**
     * Semicolon-separated attribute ids sent as the filter list.
     */
    var vmDlMaxPrice: Double?       = null
    /**
     * A bound of -1.0 or null is sent as "no bound". See the conversion in getProductList.
     */
    var vmDlMinPrice: Double?       = null
    var vmDlPriceRange: String?     = null
    /**
     * Passed to toSortAndFilterViewUiModel when a result is built. It is only recomputed in
     * saveBundleNavigationParams, not from the response.
     */
    var vmIsPriceModified: Boolean  = false
    /**
     * A non-empty value routes requests to the search endpoint instead of the category endpoint.
     */
    var vmSearchKey                 = ""
    /**
     * -1 means no index. Any other value is added as "index" to every item bundle built by
     * generateBasketIconClickBundle.
     */
    internal var quickAddClickItemIndex = -1

    /**
     * Initialize
     */
    init {

        /**
         * If VM have params we will find it, else we skip.
         */
        params?.let { event ->
            dispatchEvent(
                ProductListUiEvent.SaveBundleParams(
                    event.searchKey,
                    event.bannerUrl,
                    event.categoryId,
                    event.filterIdList,
                    event.dlMaxPrice,
                    event.dlMinPrice,
                    event.dlPriceRange,
                    event.sortOption,
                    false,
                    event.isFromCategoryLanding
                )
            )
        }

        /**
         * Show the tutorial if needed and request the first page
         */
        dispatchEvent(ProductListUiEvent.ShowTutorial)
        // Comes after SaveBundleParams, which assigns the vm* fields synchronously, so the first
        // request already uses the navigation params. false keeps pagingIndex at its initial 1.
        dispatchEvent(ProductListUiEvent.GetProductList(false))
    }

    /**
     * dispatchEvent
     *
     * Dispatches a UI event to its handler.
     * @param {ProductListUiEvent}  event
     *
     * @see SaveBundleParams
     * @see GetProductList
     * @see GetQuickFilterParamsFromDeeplink
     * @see AddToFavorite
     * @see RemoveFromFavorite
     * @see AddItemToBasket
     * @see GetBasketCount
     * @see GetQuickBasketAddData
     * @see ClearBundleParams
     * @see UpdateBottomSheetType
     * @see ShowTutorial
     * @see SendFirebaseAnalytics
     */
    fun dispatchEvent(event : ProductListUiEvent) {
        // GetQuickFilterParamsFromDeeplink and OpenLandingPageUsingDeeplink both go to
        // getFromDeeplink, and only the isLandingPage flag differs.
        when (event) {
            is ProductListUiEvent.SaveBundleParams                      -> saveBundleNavigationParams(event.searchKey, event.bannerUrl, event.categoryId, event.dlFilterIds, event.dlMaxPrice, event.dlMinPrice, event.dlPriceRange, event.sortOption, event.isPriceModified, event.isFromCategoryLanding)
            is ProductListUiEvent.GetProductList                        -> {
                // Without a clear, the request uses whatever page index the last successful result
                // left behind.
                if(event.isClearRequired)
                    pagingIndex = 1
                // The search key wins over the category. If both are set, a search request is sent
                // and vmCategoryId is ignored.
                if (vmSearchKey.isNotEmpty())
                    getProductListFromSearch(vmSearchKey, pagingIndex, vmOrderOption, vmDlMinPrice, vmDlMaxPrice, vmDlFilterIds, vmDlPriceRange, event.isClearRequired)
                else getProductList(vmCategoryId, pagingIndex, vmOrderOption, vmDlMinPrice, vmDlMaxPrice, vmDlFilterIds, vmDlPriceRange, event.isClearRequired)
            }
            is ProductListUiEvent.GetQuickFilterParamsFromDeeplink      -> getFromDeeplink(event.url, false)
            is ProductListUiEvent.AddToFavorite                         -> addToFavorite(event.productId, event.productListId)
            is ProductListUiEvent.RemoveFromFavorite                    -> removeFromFavorite(event.productId, event.productListId)
            is ProductListUiEvent.AddItemToBasket                       -> addItemToBasket(event.variantId, event.quickBasketAddItemUiModel)
            is ProductListUiEvent.GetBasketCount                        -> getBasketCount()
            is ProductListUiEvent.GetQuickBasketAddData                 -> getQuickBasketAddData(event.productId)
            is ProductListUiEvent.ClearBundleParams                     -> clearBundleParams()
            is ProductListUiEvent.UpdateBottomSheetType                 -> setInitialStatesForBottomSheet(event.type, event.visibility, event.bottomSheetContent)
            is ProductListUiEvent.ShowTutorial                          -> showFirstLaunchTutorial()
            is ProductListUiEvent.SendFirebaseAnalytics                 -> sendQuickBasketAddClickAnalytic(event.action, event.isExtraNeeded, event.quickBasketAddItemUiModel, event.event)
            is ProductListUiEvent.OpenLandingPageUsingDeeplink          -> getFromDeeplink(event.url, true)
        }
    }

    /**
     * Helpers
     */
    fun isLoginUser() = productListRepository.isUserLogin()
    /**
     * Both helpers read their answer straight from the repository, with no caching here.
     */
    fun isBasketAndColorsVisible() = productListRepository.isQuickBasketBtnAndColorsVisible()

    /**
     * saveBundleNavigationParams
     *
     * Update all saved params.
     *
     * @param {String}              searchKey
     * @param {String}              bannerUrl
     * @param {Int}                 categoryId
     * @param {String}              filterIDList
     * @param {Double}              dlMaxPrice
     * @param {Double}              dlMinPrice
     * @param {String}              dlPriceRange
     * @param {String}              sortOption
     * @param {Boolean}             isPriceModified
     * @param {Boolean}             isFromCategoryLanding
     */
    private fun saveBundleNavigationParams(
        searchKey: String,
        bannerUrl: String?,
        categoryId: Int,
        filterIDList: String?,
        dlMaxPrice: Double?,
        dlMinPrice: Double?,
        dlPriceRange: String?,
        sortOption:String?,
        isPriceModified: Boolean,
        isFromCategoryLanding: Boolean
    ) {
        // Category, search key and the landing flag always come from the arguments, whatever the
        // banner URL holds.
        vmCategoryId = categoryId
        vmSearchKey = searchKey
        vmIsPriceModified = isPriceModified
        isFromCategoryLandingHTMLContent = isFromCategoryLanding
        // When a banner URL is given, the filterIDList, sortOption, price and dlPriceRange
        // arguments are ignored, and vmDlPriceRange keeps its previous value.
        if(bannerUrl != null) {
            try {
                // Building the URL throws on a malformed string. Parsing a non-numeric price also
                // throws, and then the fields after the failing one keep their earlier values.
                val url = Utils.splitQuery(URL(bannerUrl))
                // Only the first value of a key is used. For example, "minPrice=100&minPrice=200"
                // gives 100.0, and a missing key gives null.
                vmDlMinPrice = if (url.containsKey("minPrice") && url["minPrice"] != null && url["minPrice"]!!.isNotEmpty()) url["minPrice"]!![0].toDouble() else null
                vmDlMaxPrice = if (url.containsKey("maxPrice") && url["maxPrice"] != null && url["maxPrice"]!!.isNotEmpty()) url["maxPrice"]!![0].toDouble() else null
                // A missing orderOption resets the sort to empty instead of keeping the previous
                // one.
                vmOrderOption = if (url.containsKey("orderOption") && url["orderOption"] != null && url["orderOption"]!!.isNotEmpty()) url["orderOption"]!![0] else ""
                var filterParam = ""
                if (url.containsKey("filterIDList") && url["filterIDList"] != null && url["filterIDList"]!!.isNotEmpty()) {
                    // Every value gets a trailing ';', so ids "3" and "7" become "3;7;". The list
                    // built in zipFavoriteAndProductListResult has no trailing separator.
                    url["filterIDList"]!!.forEach { param -> filterParam += "$param;" }
                }
                // Assigned even when the key is absent, so a banner URL without filterIDList
                // clears any earlier filters.
                vmDlFilterIds = filterParam
            } catch (e: Exception) {
                // The exception is only printed. The method goes on and recomputes
                // vmIsPriceModified from whatever prices were set.
                e.printStackTrace()
            }
        } else {
            // A null filter list or null sort leaves the earlier value in place. A non-null sort,
            // including an empty one, replaces it.
            filterIDList?.let { vmDlFilterIds = it }
            sortOption?.let {
                vmOrderOption = it.takeIf { sort -> sort.isNotEmpty() } ?: ""
            }
            // Unlike filters and sort, price fields are assigned even when null, which clears
            // earlier bounds.
            vmDlMaxPrice   = dlMaxPrice
            vmDlMinPrice   = dlMinPrice
            vmDlPriceRange = dlPriceRange
        }
        // This overrides the isPriceModified assigned above. It is true only when both bounds are
        // set and both are above zero. Example: min 0.0 with max 500.0 gives false, and 100.0 with
        // 500.0 gives true.
        vmIsPriceModified = ((vmDlMinPrice != null && vmDlMaxPrice != null) && ( (vmDlMinPrice ?: 0.0) > 0 && (vmDlMaxPrice ?: 0.0) > 0))
    }

    /**
     * getProductList
     *
     * Requests the product list of a category.
     *
     * @param {Int}             categoryId
     * @param {Int}             currentPageIndex
     * @param {String}          orderOption
     * @param {Double}          minPrice
     * @param {Double}          maxPrice
     * @param {String}          filterIdList
     * @param {String}          priceFilterRange
     * @param {Boolean}         isClearRequired
     */
    private fun getProductList(
        categoryId: Int,
        currentPageIndex: Int,
        orderOption: String,
        minPrice: Double?,
        maxPrice: Double?,
        filterIdList: String,
        priceFilterRange: String?,
        isClearRequired: Boolean) {
        // The job is not kept, so a second call does not cancel an earlier request still in
        // flight. The page size is fixed at 20.
        viewModelScope.launch {
            // -1.0 is treated as "no bound" and sent as null. For example, min -1.0 with max 500.0
            // sends null and 500.0.
            productListRepository.getProductList(
                categoryId,
                currentPageIndex,
                20,
                orderOption,
                if (minPrice == -1.0) null else minPrice,
                if (maxPrice == -1.0) null else maxPrice,
                filterIdList,
                priceFilterRange)
                .collect(GetProductListCollector(this@ProductListViewModel, isClearRequired))
        }
    }


    /**
     * getProductListFromSearch
     *
     * Requests the product list for a search key.
     *
     * @param {String}          searchKey
     * @param {Int}             currentPageIndex
     * @param {String}          orderOption
     * @param {Double}          minPrice
     * @param {Double}          maxPrice
     * @param {String}          filterIdList
     * @param {String}          priceFilterRange
     * @param {Boolean}         isClearRequired
     */
    private fun getProductListFromSearch(
        searchKey: String,
        currentPageIndex: Int,
        orderOption: String,
        minPrice: Double?,
        maxPrice: Double?,
        filterIdList: String,
        priceFilterRange: String?,
        isClearRequired: Boolean) {
        viewModelScope.launch {
            // The search key is trimmed, so " shoes " is sent as "shoes". The stored vmSearchKey
            // keeps its spaces.
            productListRepository.getProductLisWithSearch(
                searchKey.trim(),
                currentPageIndex,
                20,
                orderOption,
                if (minPrice == -1.0) null else minPrice,
                if (maxPrice == -1.0) null else maxPrice,
                filterIdList,
                priceFilterRange,
                null
            ).collect(GetProductListFromSearchCollector(this@ProductListViewModel, isClearRequired))
        }
    }


    /**
     * getFromDeeplink
     *
     * Resolves a deeplink into quick filter params or a landing page.
     *
     * @param {String}          url
     * @param {Boolean}         isLandingPage
     */
    private fun getFromDeeplink(url: String, isLandingPage:Boolean) {
        // An invalid URL returns silently, with no request and no state change.
        if(!URLUtil.isValidUrl(url))
            return
        viewModelScope.launch {
            // A new handler is built per call and carries isLandingPage. collectLatest cancels the
            // handling of an earlier emission when a newer one arrives.
            deeplinkRepository.getQuickFilterUsingDeeplink(url).collectLatest(GetFromDeeplinkResultHandler(this@ProductListViewModel, isLandingPage)::handle)
        }
    }

    /**
     * Uses the same validation as getFromDeeplink, but asks for the redirect target and hands it
     * to DeeplinkUrlHandler.
     */
    fun handleDeeplinkUrl(uri: String) {
        if(!URLUtil.isValidUrl(uri))
            return
        viewModelScope.launch {
            deeplinkRepository.getDeeplinkRedirect(uri).collectLatest(DeeplinkUrlHandler(this@ProductListViewModel)::handle)
        }
    }

    /**
     * addToFavorite
     *
     * Make request to Favorite Service
     *
     * @param productId
     * @param productListId
     *
     * @see FavoriteRepository.addProductToFavoriteList
     */
    private fun addToFavorite(productId : Int, productListId : Int) {
        viewModelScope.launch {
            // The collector is given productId so the result can be matched to the product that
            // was toggled.
            favoriteRepository.addProductToFavoriteList(productId, productListId)
                .collect(AddToFavoriteCollector(this@ProductListViewModel, productId))
        }
    }

    /**
     * removeFromFavorite
     *
     * Make request to Favorite Service
     *
     * @param productId
     * @param productListId
     *
     * @see FavoriteRepository.deleteProductFromFavoriteList
     */
    private fun removeFromFavorite(productId : Int, productListId : Int) {
        viewModelScope.launch {
            // Mirrors addToFavorite, but uses the delete call and its own collector.
            favoriteRepository.deleteProductFromFavoriteList(productId, productListId)
                .collect(RemoveFromFavoriteCollector(this@ProductListViewModel, productId))
        }
    }

    /**
     * zipFavoriteAndProductListResult
     *
     * We test result and give ZipTransferState for final result.
     *
     * @param plResponse
     * @param isClearRequired
     * @return NetworkResult<ZipTransferState> as return
     */
    internal suspend fun zipFavoriteAndProductListResult(
        plResponse: NetworkResult<ProductListResponseModel>,
        isClearRequired: Boolean
    ): NetworkResult<ZipTransferState> = when(plResponse) {
        is NetworkResult.OnError   -> NetworkResult.OnError(plResponse.message)
        is NetworkResult.OnLoading -> NetworkResult.OnLoading
        is NetworkResult.OnSuccess -> {
            if (plResponse.data == null) {
                // With no data there is nothing to merge. The result only reports an empty list,
                // and only when the requested page is the first.
                NetworkResult.OnSuccess(ZipTransferState(isLoading = false, isNoProductFound = pagingIndex == 1))
            } else {

                /**
                 * Product List
                 */
                val list = _uiStateProductList.value.products.toMutableList()
                // Starts from the products already shown, so a new page is appended. A clear drops
                // them, so a refresh replaces the list.
                if (isClearRequired)
                    list.clear()

                /**
                 * Favs
                 */
                var favList = _uiStateProductList.value.favoriteIds.ifEmpty { emptyList() }
                // take(1) reads the current stored favorites once and ends the collection, so this
                // call does not suspend forever. If nothing is emitted, the favorite ids already
                // in the state are used.
                localDataSource.getFavoriteList().take(1).collect {
                    favList = it.map { fav -> fav.productId }
                }
                // New items are marked as favorites against favList. Items from earlier pages keep
                // the flags they were built with.
                list.addAll(plResponse.data.productList.toProductItemUiModelList(favList))

                /**
                 * In-list banner handler
                 */
                plResponse.data.bannerList.filter { banner -> banner.bannerPlace == "InProductList" }.forEach { banner ->
                    if (banner.rowIndex - 1 >= 0 && banner.rowIndex - 1 <= list.size)
                        // A banner with rowIndex n becomes a placeholder item at position n-1 of
                        // the combined list, holding the banner's image URL and link. Banners are
                        // placed in response order, and each one shifts later items. With 40
                        // items, rowIndex 5 goes at index 4, rowIndex 41 appends at the end, and
                        // rowIndex 0 or 42 is skipped.
                        list.add(
                            banner.rowIndex - 1,
                            ProductItemUiModel(
                                banner.rowIndex - 1,
                                emptyList(),
                                null,
                                null,
                                null,
                                null,
                                "",
                                0.0,
                                null,
                                null,
                                0,
                                false,
                                null,
                                false,
                                false,
                                null,
                                true,
                                banner.imageUrl,
                                banner.link
                            )
                        )
                }

                /**
                 *  Other attributes..
                 */
                vmCategoryId = plResponse.data.categoryId
                // Stores the server-selected sort, so the next page request keeps the same order.
                vmOrderOption = plResponse.data.orderingOptions.find { it.isSelected == true }?.orderingOption ?: "1"
                // Gathers attributes that are checked and not disabled across every filter. A null
                // isChecked excludes an attribute, and a null isDisabled counts as enabled. For
                // example, ids 3 and 7 give "3;7", with no trailing separator.
                vmDlFilterIds = plResponse.data.filters
                    .map { it.attributes?.filter { att -> att.isChecked == true && att.isDisabled != true } ?: emptyList() }
                    .flatMap { it }
                    .map { it.ID }
                    .joinToString(";")

                // Uses the same checked-and-enabled rule but only for filters whose codeName is
                // "price", and joins the text that AttributeValueTextSelector returns for each.
                vmDlPriceRange = plResponse.data.filters.filter { it.codeName == "price" }
                    .map {
                        it.attributes?.filter { att -> att.isChecked == true && att.isDisabled != true } ?: emptyList()
                    }
                    .flatMap { it }
                    .joinToString(";") { AttributeValueTextSelector(it) }

                // Both bounds are overwritten from the response's price filter on every page,
                // replacing any values from navigation.
                vmDlMinPrice = plResponse.data.priceFilter.minPrice.toDouble()
                vmDlMaxPrice = plResponse.data.priceFilter.maxPrice.toDouble()
                // The increment happens later, in updateUiStateUsingZipResult, so pagingIndex here
                // is still the page just requested. "No product found" needs an empty list, no
                // landing content and the first page.
                val isNoProductFound = list.isEmpty() && plResponse.data.contentList.isEmpty() && pagingIndex == 1
                // isAllCleared carries isClearRequired through, so the UI can tell a refreshed
                // list from an appended one.
                NetworkResult.OnSuccess(
                    ZipTransferState(
                        isLoading           = false,
                        isNoProductFound    = isNoProductFound,
                        products            = list,
                        favoriteIds         = favList,
                        totalPageCount      = plResponse.data.totalPageCount,
                        isQuickFilterActive = plResponse.data.isQuickFilterActive,
                        quickFilters        = plResponse.data.quickFilter.toQuickFilterItemListUiModel(),
                        sortAndFilter       = plResponse.data.toSortAndFilterViewUiModel(vmIsPriceModified),
                        title               = plResponse.data.categoryName,
                        totalItemCount      = plResponse.data.totalItemCount,
                        landingData         = plResponse.data.contentList,
                        isAllCleared        = isClearRequired,
                        topBanner           = plResponse.data.bannerList.toTopBannerUiModel()
                    )
                )
            }
        }
    }


    /**
     * updateUiStateUsingZipResult
     *
     * Updates the UI states from the zipped result.
     *
     * @param {NetworkResult<ZipTransferState>}   zipResponse
     */
    internal fun updateUiStateUsingZipResult(zipResponse: NetworkResult<ZipTransferState>) {
        // An error keeps the products already shown and flags an empty result only on the first
        // page. Loading changes only the spinner flag.
        when(zipResponse) {
            is NetworkResult.OnError   -> _uiStateProductList.update { it.copy(isLoading = false, isNoProductFound = pagingIndex == 1) }
            is NetworkResult.OnLoading -> _uiStateProductList.update { it.copy(isLoading = true) }
            is NetworkResult.OnSuccess -> {
                // A success with null data changes no state, and pagingIndex does not move.
                zipResponse.data?.let {
                    _uiStateToolbar.update { us ->
                        us.copy(
                            title = it.title,
                            totalItemCount = it.totalItemCount
                        )
                    }
                    _uiStateQuickFilter.update { us ->
                        us.copy(
                            isQuickFilterActive = it.isQuickFilterActive,
                            quickFilters = it.quickFilters
                        )
                    }
                    _uiStateSortAndFilter.update { us -> us.copy(sortAndFilter = it.sortAndFilter) }
                    // The product list is replaced wholesale by the merged list built in
                    // zipFavoriteAndProductListResult, which already contains earlier pages.
                    _uiStateProductList.update { us ->
                        us.copy(
                            isLoading = it.isLoading,
                            isNoProductFound = it.isNoProductFound,
                            products = it.products,
                            favoriteIds = it.favoriteIds,
                            totalPageCount = it.totalPageCount,
                            topBannerUiModel = it.topBanner
                        )
                    }
                    // isPartial is true when landing content arrives together with products, and
                    // false when the page holds only landing content.
                    _uiStateLanding.update { us ->
                        us.copy(
                            landingData = it.landingData,
                            isPartial = it.products.isNotEmpty()
                        )
                    }
                    // A null value in the transfer state counts as not cleared.
                    isAllCleared = it.isAllCleared ?: false
                    // This runs before the increment below, so search tracking fires only for a
                    // first-page result of a search, not for later pages.
                    if (pagingIndex == 1 && vmSearchKey.isNotEmpty()) {
                        // The event token depends on whether Google Play Services reports SUCCESS
                        // for ContextHolder.context, choosing the standard or the HW constant.
                        Adjust.trackEvent(AdjustEvent(if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ContextHolder.context) == ConnectionResult.SUCCESS) Constant.ADJUST_SEARCH else Constant.ADJUST_SEARCH_HW))
                        sendSearchAnalytics()
                    }
                    // Unlike the search event, this fires on every successful result that has
                    // data, including later pages.
                    Adjust.trackEvent(AdjustEvent(if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ContextHolder.context) == ConnectionResult.SUCCESS) Constant.ADJUST_PRODUCT_LISTING else Constant.ADJUST_PRODUCT_LISTING_HW))
                    // The page view is sent with the current user from clientPreferences on each
                    // successful page.
                    BigDataManager.pageView("product_list", clientPreferences.getUser())
                    // This must stay after the product list update above, because it reads the
                    // new totalPageCount. The index stops at the last page instead of passing it.
                    // Example: with totalPageCount 3, loading page 3 leaves pagingIndex at 3.
                    if (pagingIndex < _uiStateProductList.value.totalPageCount) pagingIndex++
                }
            }
        }
    }

    /**
     * getBasketCount
     *
     * Get basket item count!
     */
    internal fun getBasketCount() {
        viewModelScope.launch {
            // A fresh handler per call. collectLatest drops the handling of an older count when a
            // newer one is emitted.
            basketRepository.getCartCount().collectLatest(GetBasketCountResultHandler(this@ProductListViewModel)::handle)
        }
    }

    /**
     * addItemToBasket
     *
     * add item to basket
     *
     * @param {String}  variantId
     * @param {List<QuickBasketAddItemUiModel>}  quickBasketAddItemUiModel
     */
    internal fun addItemToBasket(variantId: String?, quickBasketAddItemUiModel : List<QuickBasketAddItemUiModel>) {
        viewModelScope.launch {
            // Quantity "1" and source "Product List" are fixed. The item models go to the
            // collector along with variantId, which may be null.
            basketRepository.addItemToCart(variantId, "1", "Product List").collect(AddItemToBasketCollector(this@ProductListViewModel, quickBasketAddItemUiModel, variantId))
        }
    }

    /**
     * getQuickBasketAddData
     *
     * getQuickBasketAddData from service
     * @param productId
     */
    private fun getQuickBasketAddData(productId: Int) {
        viewModelScope.launch {
            // The handler keeps productId so the quick-add data can be tied to the product that
            // was tapped.
            productListRepository.getQuickBasketAddData(productId).collectLatest(QuickBasketAddDataHandler(this@ProductListViewModel, productId)::handle)
        }
    }

    /**
     * clearBundleParams
     *
     * Clear bundle parameters for clear behaviour
     * @see dispatchEvent
     */
    private fun clearBundleParams() {
        // Only the query state is reset. pagingIndex and the UI states stay as they are, and a
        // following GetProductList(true) is what restarts from page 1.
        vmCategoryId        = -1
        vmOrderOption       = ""
        vmDlFilterIds       = ""
        vmSearchKey         = ""
        vmDlMaxPrice        = null
        vmDlMinPrice        = null
        vmDlPriceRange      = null
        vmIsPriceModified   = false
    }

    /**
     * setInitialStatesForBottomSheet
     *
     * We customize bottom sheet by bottomSheetContent
     * @param type
     * @param visibility
     * @param bottomSheetContent
     */
    private fun setInitialStatesForBottomSheet(type : BottomSheetType, visibility: BottomSheetVisibilityType, bottomSheetContent : BottomSheetContentModel) {
        // Sets type, visibility and content in a single update, so observers never see a mix of
        // old and new sheet fields.
        viewModelScope.launch { _uiStateBottomSheet.update { us -> us.copy(isLoading = false, currentSheet = type, currentSheetVisibility = visibility, sheetContent = bottomSheetContent) } }
    }

    /**
     * sendSearchAnalytics
     *
     * Send search results analytics
     *
     */
    private fun sendSearchAnalytics() {
        // The bundle carries only the search term. The key is the raw vmSearchKey, untrimmed.
        val bundle = Bundle()
        bundle.putString("search_term", vmSearchKey)
        val params = hashMapOf<String, String>()
        params["search"] = vmSearchKey
        // Called only for a first-page search result, from updateUiStateUsingZipResult.
        analytics.logEvent("view_search_results", bundle)
    }

    /**
     * sendQuickBasketAddClickAnalytic
     *
     * Send basket add icon click and quick add analytics
     *
     * @param action
     * @param isExtraNeeded
     * @param items
     * @param event
     */
    internal fun sendQuickBasketAddClickAnalytic(action : String, isExtraNeeded: Boolean, items : List<QuickBasketAddItemUiModel>, event : String) {
        // Each item becomes its own bundle inside the "items" array. The item bundles get
        // "quantity" only when the event name is "add_to_cart".
        analytics.logEvent(
            event, bundleOf(
                "items" to items.map { item -> generateBasketIconClickBundle(action, event == "add_to_cart", item) }.toTypedArray()
            ).apply {
                // Currency and value are added only when requested and the list is non-empty. The
                // value is the first item's price, so items priced 49.9 and 59.9 give 49.9.
                if(isExtraNeeded && items.isNotEmpty()) {
                    putString("currency", "TRY")
                    putDouble("value", items[0].firstPrice)
                }
            }
        )
    }

    /**
     * Builds one item entry. action is stored as product_action on every item.
     */
    private fun generateBasketIconClickBundle(action : String, isBasket : Boolean, item : QuickBasketAddItemUiModel) : Bundle = Bundle().apply {
        putString("item_id"                , item.productId.toString())
        putString("item_name"              , item.productName)
        putString("item_brand"             , item.brand)
        putDouble("price"                  , item.firstPrice)
        // The index is omitted while quickAddClickItemIndex is -1, its initial value.
        if (quickAddClickItemIndex != -1)
            putLong("index"                , quickAddClickItemIndex.toLong())
        if(isBasket) putLong("quantity"    , 1)
        putString("product_action"         , action)
    }

    /**
     * showFirstLaunchTutorial
     *
     * Show product list tutorial once
     */
    private fun showFirstLaunchTutorial() {
        // Runs from init. The flag is set right after the sheet state is shown, so later instances
        // skip the tutorial once it has been displayed.
        if (productListRepository.isTutorialVisible()) {
            _uiStateBottomSheet.update { us ->
                us.copy(isLoading = false,
                currentSheet = BottomSheetType.INTRO_TUTORIAL,
                currentSheetVisibility = BottomSheetVisibilityType.SHOW,
                sheetContent = NoneBottomSheetContentModel) }
            productListRepository.setTutorialShown()
        }
    }


    /**
     * Keeps collecting stored favorites until the returned Job is cancelled or the view model is
     * cleared. Each call starts another collection.
     */
    fun updateFavoriteItems(): Job = viewModelScope.launch {
        localDataSource.getFavoriteList().collectLatest(UpdateFavoriteItemsHandler(this@ProductListViewModel)::handle)
    }

    /**
     * The send runs in a coroutine, so callers never suspend even if the channel buffer is full.
     */
    internal fun sendEvent(action: MainUiAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }
}
