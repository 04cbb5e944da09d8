/*
 * Holds the state behind a product detail screen: one state flow for the page content and one for
 * the bottom sheet currently shown, each exposed read-only and written by handler functions kept
 * outside this class body. Each request method launches a coroutine in viewModelScope, collects a
 * repository flow with collectLatest and passes every emission to its matching handler. The
 * constructor's init block starts listening to login status and cart badge at once, while
 * init(productId, ...) must be called to load the product, return content and favorites. Analytics
 * and tracking calls read the product from the current UI state, so before it loads most of them
 * send nothing.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyManager
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.model.response.common.ContentHtmlResponseModel
import mobi.ixlato.network.v2.data.model.response.productdetail.ProductDetailResponseModel
import mobi.ixlato.network.v1.model.PaymentOptionResult
import mobi.ixlato.network.v2.data.model.response.netpoints.CalculateNetpointsAmount
import mobi.ixlato.network.v2.data.model.response.whichstorein.WhichStoreInResponseModel
import mobi.ixlato.network.v2.data.model.response.widget.RecommendationWidgets
import mobi.ixlato.network.v2.data.repository.ProductDetailRepository
import mobi.ixlato.network.v2.data.repository.WhichStoreInRepository
import mobi.ixlato.network.v2.data.repository.WidgetRecommendationRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.productdetail.model.SizeUiModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics

@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    internal val productDetailRepository: ProductDetailRepository,
    private val widgetRecommendationRepository: WidgetRecommendationRepository,
    private val whichStoreInRepository: WhichStoreInRepository,
    private val baseAnalytics: BaseAnalytics,
    private val localDataSource: LocalDataSource
) : ViewModel() {

    /**
     * Internal rather than private so the result handlers in the same module can write the screen
     * state.
     */
    internal val _productUiState = MutableStateFlow(ProductDetailUiState())
    val productUiState = _productUiState.asStateFlow()

    /**
     * Exactly one bottom sheet type is active at a time; NONE paired with ProductDetailNoneData
     * means nothing is shown.
     */
    internal val _bottomSheetDialogState = MutableStateFlow(ProductDetailBottomSheetDialogState())
    val bottomSheetDialogState = _bottomSheetDialogState.asStateFlow()
    /**
     * These flags keep their defaults until init assigns them.
     */
    var searchKey: String? = null
    var isDeeplink = false
    var isShopTheLook = false
    var isSharedList = false
    /**
     * Read by handleFavClick to choose between favorite requests and the guest error sheet.
     */
    internal var isUserLogin = false

    /**
     * Buffered, so sends do not suspend until the buffer fills; receiveAsFlow hands each value to
     * only one collector, so values are consumed once.
     */
    internal val actionChannel = Channel<Boolean>(Channel.BUFFERED)
    private val actionFlow = actionChannel.receiveAsFlow()
    /**
     * Stays -1 unless init receives an index; it ends up as the "index" value in analytics item
     * bundles.
     */
    var itemIndex: Int = -1

    /**
     * Two separate launches are needed because collectLatest does not return while its flow stays
     * active, so a single coroutine would never reach the second collection.
     */
    init {
        viewModelScope.launch {
            localDataSource.getUserLoginStatus()
                .collectLatest(userLoginCollector())
        }
        viewModelScope.launch {
            localDataSource.getCartBadge()
                .collectLatest(cartBadgeCollector())
        }
    }

    /**
     * The badge flow writes cartItemCount, so the count follows the stored cart badge.
     */
    private fun cartBadgeCollector(): suspend (Int) -> Unit = {
        _productUiState.value = _productUiState.value.copy(
            cartItemCount = it
        )
    }

    /**
     * The ViewModel itself is passed along so the collector can update its login state.
     */
    private fun userLoginCollector(): suspend (Boolean) -> Unit = {
        collectUserLogin(this, it)
    }


    /**
     * Every call launches new collecting coroutines and none of the earlier ones are cancelled, so
     * calling it again adds collectors rather than replacing them.
     */
    fun init(productId: Int, itemIndex: Int = -1, searchKey: String? = null,
             isDeeplink: Boolean = false, isShopTheLook: Boolean = false, isSharedList: Boolean = false) {
        getContentHtml()
        getProductDetail(productId)
        this.searchKey = searchKey
        this.isDeeplink = isDeeplink
        this.isShopTheLook = isShopTheLook
        this.isSharedList = isSharedList
        this.itemIndex = itemIndex
        viewModelScope.launch {
            // The favorite list is matched against this productId; collectLatest abandons handling
            // of an older list when a newer one arrives.
            localDataSource.getFavoriteList().collectLatest { handleFavoriteListResult(productId, it) }
        }
    }
    /**
     * Every product detail emission goes to handleProductDetailResult, which stores the product and
     * starts the follow-up requests.
     */
    private fun productDetailCollector(): suspend (NetworkResult<ProductDetailResponseModel>) -> Unit = {
        handleProductDetailResult(it)
    }

    /**
     * The repository takes a Long, so the Int id is widened here.
     */
    private fun getProductDetail(productId: Int) {
        viewModelScope.launch {
            productDetailRepository
                .getProductDetail(productId.toLong())
                .collectLatest(productDetailCollector())
        }
    }

    /**
     * Fetched on every init call, alongside the product detail request. Only the body is kept, as
     * the return option content.
     */
    private fun getContentHtml() =
        viewModelScope.launch {
            // The content is looked up by a fixed title key.
            productDetailRepository
                .getContentHtmlWithTitle("app-iade-kosullari-ve-sureci")
                .collectLatest(contentHtmlCollector())
        }


    private fun contentHtmlCollector(): suspend (NetworkResult<ContentHtmlResponseModel>) -> Unit = {
        handleContentHtmlResult(it)
    }


    /**
     * Quantity is always "1" and the list name "Product Detail", both sent as strings; the variant
     * id is then passed to the handler as the product SKU.
     */
    fun addToCart(variantId: String) {
        viewModelScope.launch {
            productDetailRepository.addItemToCart(
                variantId,
                "1",
                "Product Detail"
            ).collectLatest(addToCartCollector(variantId))
        }
    }

    private fun addToCartCollector(productSku: String): suspend (NetworkResult<Any>) -> Unit =
        {
            handleAddToCartResult(this, it, productSku)
        }

    /**
     * amountTl is passed through unchanged; the handler decides what to do with the returned
     * options.
     */
    internal fun getPaymentOptions(amountTl: Double) {
        viewModelScope.launch {
            productDetailRepository.getPaymentOptions(amountTl).collectLatest(paymentOptionsCollector())
        }
    }

    private fun paymentOptionsCollector(): suspend (NetworkResult<PaymentOptionResult>) -> Unit = {
        handlePaymentOptionsResult(it)
    }

    /**
     * The netpoints result handler receives the ViewModel so it can write the result into state.
     */
    internal fun calculateNetpointsAmount(productId: Int) {
        viewModelScope.launch {
            productDetailRepository
                .calculateNetpointsAmount(productId)
                .collectLatest(netpointsCollector())
        }
    }

    private fun netpointsCollector(): suspend (NetworkResult<CalculateNetpointsAmount>) -> Unit = {
        handleNetpointsResult(this, it)
    }

    /**
     * Private: callers reach it only through handleFavClick, which checks login first.
     */
    private fun addToFavorite(productId: Int, variantId: Int?) {
        viewModelScope.launch {
            productDetailRepository.addProductToFavoriteList(productId, variantId)
                .collectLatest(addToFavoriteCollector())
        }
    }

    private fun addToFavoriteCollector(): suspend (NetworkResult<Any>) -> Unit = {
        handleAddToFavoriteResult(this, it)
    }

    /**
     * A logged-in user toggles: a product already favorited is removed, otherwise it is added with
     * the given variant. A guest gets an error sheet and no request is sent.
     */
    fun handleFavClick(isFav: Boolean, productId: Int, variantId: Int?) {
        if (isUserLogin) {
            if (isFav)
                removeFromFavorite(productId)
            else if (!isFav)
                addToFavorite(productId,variantId)
        } else {
            _bottomSheetDialogState.update {
                it.copy(
                    bottomSheetType = BottomSheetType.ERROR,
                    bottomSheetData = ProductDetailErrorOnFavoriteGuest
                )
            }
        }
    }

    /**
     * Public, unlike addToFavorite, so it can be called directly without the login check.
     */
    fun removeFromFavorite(productId: Int) {
        viewModelScope.launch {
            productDetailRepository.deleteProductFromFavoriteList(productId)
                .collectLatest(removeFromFavoriteCollector())
        }
    }
    /**
     * A new result handler object is built for every emission.
     */
    private fun removeFromFavoriteCollector(): suspend (NetworkResult<Any>) -> Unit = {
        RemoveFromFavoriteResultHandler(this).onResult(it)
    }



    /**
     * Either id may be null and is passed on as is; "ProductPage" names the placement.
     */
    internal fun getRecommendedWidgets(categoryId: Int?, productId: Int?) {
        viewModelScope.launch {
            widgetRecommendationRepository
                .getRecommendationWidgets(categoryId, productId, "ProductPage")
                .collectLatest(recommendedWidgetsCollector())
        }
    }

    private fun recommendedWidgetsCollector(): suspend (NetworkResult<RecommendationWidgets>) -> Unit =
        {
            handleRecommendedWidgetsResult(it)
        }

    /**
     * The page category must be set before the page view is sent.
     */
    internal fun getSegmentifyWidgets(segmentifyKey: String) {
        SegmentifyManager.setPageCategory(segmentifyKey)
        SegmentifyManager.sendPageView(object : SegmentifyCallback<ArrayList<RecommendationModel>> {
            // The recommendations in data are not read; this only chains a product view, and only
            // if the product has loaded by the time the callback fires.
            override fun onDataLoaded(data: ArrayList<RecommendationModel>) {
                val productDetailModel = _productUiState.value.productDetailModel
                productDetailModel?.let {
                    SegmentifyManager.sendProductView(productDetailModel, SegmentifyDataLoadedCallback(this@ProductDetailViewModel))
                }
            }

        })
    }

    /**
     * All callers share this one flow, so if several collect, each action reaches only one of
     * them.
     */
    fun getActionFlow() = actionFlow




    /**
     * Returns the launched Job, so the caller can cancel the stock lookup.
     */
    fun fetchStores(productId: Int) = viewModelScope.launch {
            whichStoreInRepository.getProductWareHouseStocks(productId)
                .collectLatest(storesCollector())
        }


    private fun storesCollector(): suspend (NetworkResult<List<WhichStoreInResponseModel>>) -> Unit = {
        handleFetchStoresResult(this, it)
    }

    /**
     * Resets both fields so no sheet is shown.
     */
    fun dismissBottomSheet() {
        _bottomSheetDialogState.update { it.copy(
            bottomSheetType = BottomSheetType.NONE,
            bottomSheetData = ProductDetailNoneData)
        }
    }

    /**
     * Opens the size sheet; no extra data is needed, so it uses ProductDetailNoneData.
     */
    fun showSizeChartBottomSheet() {
        _bottomSheetDialogState.update { it.copy(
            bottomSheetType = BottomSheetType.SIZE_SELECTION,
            bottomSheetData = ProductDetailNoneData)
        }
    }

    /**
     * The reminder event is logged before the sheet changes. If no product has loaded, the id
     * value is null.
     */
    fun showAlarmSuccessfulSheet() {
        val bundle = Bundle().apply {
            putString("id", _productUiState.value.productDetailModel?.externalSystemCode)
            putString("list", "Product Detail")
        }
        baseAnalytics.logEvent("size_stock_reminder", bundle)
        _bottomSheetDialogState.update { it.copy(
            bottomSheetType = BottomSheetType.ALARM,
            bottomSheetData = ProductDetailNoneData)
        }
    }
    /**
     * Only the error data differs from the favorite guest case, so the sheet can tell the two
     * apart.
     */
    fun showAlarmErrorSheet() {
        _bottomSheetDialogState.update { it.copy(
            bottomSheetType = BottomSheetType.ERROR,
            bottomSheetData = ProductDetailErrorOnAlarmSet)
        }
    }
    /**
     * Opens the WIS_CAMPAIGN sheet, again with ProductDetailNoneData.
     */
    fun showWisBanner() {
        _bottomSheetDialogState.update { it.copy(
            bottomSheetType = BottomSheetType.WIS_CAMPAIGN,
            bottomSheetData = ProductDetailNoneData)
        }
    }

    /**
     * Nothing is sent before the product loads, or for any step other than the two handled below.
     */
    fun sendProductView(step: String, variantSelected: SizeUiModel?) {
        val product = productUiState.value.productDetailModel ?: return
        when (step) {
            "size_select" -> {
                // The low stock flag is true when no variant is chosen or the variant's quantity
                // is 2 or less, so quantity 2 gives true and 3 gives false.
                BigDataManager.productView(
                    product.id,
                    product.shareUrl,
                    (variantSelected == null || (variantSelected.quantity <= 2)),
                    step, product.secondPrice, product.firstPrice,
                    product.initialPriceForBigData,
                    variantSelected?.variantId,
                    productDetailRepository.getUser()?.getID(),
                    productDetailRepository.getUser()?.getExternalSystemCode(),
                    product.detailInfoData?.year?.toInt(),
                    product.detailInfoData?.season
                )
            }
            "detail_view" -> {
                // An out-of-stock product sends null instead of a low stock flag; otherwise the
                // product's own hasLowStock is sent.
                BigDataManager.productView(
                    product.id,
                    product.shareUrl,
                    if (product.isOutOfStock) null else product.hasLowStock,
                    step, product.secondPrice, product.firstPrice,
                    product.initialPriceForBigData,
                    variantSelected?.variantId,
                    productDetailRepository.getUser()?.getID(),
                    productDetailRepository.getUser()?.getExternalSystemCode(),
                    product.detailInfoData?.year?.toInt(),
                    product.detailInfoData?.season
                )
            }
        }
    }

    /**
     * Logs the given event with a single-item array, and does nothing if no product has loaded.
     */
    internal fun sendProductDetailAnalytics(event: String) {
        productUiState.value.productDetailModel?.let {
            baseAnalytics.logEvent(
                event, Bundle().apply {
                    putParcelableArray(
                        "items", arrayOf(
                            generateBasketIconClickBundle(
                                itemID = it.id.toString(),
                                itemName = it.title,
                                itemBrand = it.brand,
                                price = it.firstPrice
                            )
                        )
                    )
                    // The currency is fixed, and the event value is the product's first price, the
                    // same figure as the item price.
                    putString("currency", "TRY")
                    putDouble("value", it.firstPrice)
                }
            )
        }

    }

    /**
     * Builds one analytics item. Its index comes from itemIndex, so it is -1 when the screen was
     * opened without a list position.
     */
    private fun generateBasketIconClickBundle(
        itemID: String,
        itemName: String,
        itemBrand: String,
        price: Double
    ) = Bundle().apply {
        putString("item_id", itemID)
        putString("item_name", itemName)
        putString("item_brand", itemBrand)
        putDouble("price", price)
        putLong("index", itemIndex.toLong())
    }

}
