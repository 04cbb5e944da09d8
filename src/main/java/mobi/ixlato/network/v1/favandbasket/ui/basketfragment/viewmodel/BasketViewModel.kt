/*
 * Turns basket screen intents into calls on BasketRepository and exposes the results as LiveData.
 * The init block gives the repository this view model's own state, basket and config holders. Most
 * handlers therefore only set Loading and start a repository call, and the repository later writes
 * the outcome into those same holders. Flow-based handlers launch in viewModelScope with a
 * collector from this package, which writes back through the internal _state and _basketLiveData
 * fields. Several handlers branch on the basket last held in basketLiveData, and they do nothing
 * while none has arrived.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v1.favandbasket.data.BasketRepository
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.intent.BasketIntent
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.intent.BasketIntent.*
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewstate.BasketState
import mobi.ixlato.network.v1.listener.AlertType
import mobi.ixlato.network.v1.model.Basket
import mobi.ixlato.network.v1.model.BasketProductItem
import mobi.ixlato.network.v1.model.CartConfig
import mobi.ixlato.network.v1.model.CheckoutInfo
import mobi.ixlato.network.v1.utils.SingleEvent
import mobi.ixlato.network.v1.utils.formatDouble

class BasketViewModel(internal val basketRepository: BasketRepository) : ViewModel() {

    /**
     * Internal rather than private so the collector classes in this package can publish states
     * into it; it starts as BasketState.Init.
     */
    internal val _state: MutableLiveData<BasketState> = MutableLiveData(BasketState.Init)
    val state: LiveData<BasketState> = _state

    /**
     * Empty until the repository delivers the first basket; every handler that reads it returns
     * early or yields nothing while it is empty.
     */
    internal val _basketLiveData: MutableLiveData<Basket> = MutableLiveData()
    val basketLiveData: LiveData<Basket> = _basketLiveData

    /**
     * Starts with a default CartConfig so checkout has a config before the repository provides
     * one; a null value makes checkout fall back to IsMasterpassEnabled true.
     */
    private val _configLiveData: MutableLiveData<CartConfig?> = MutableLiveData(CartConfig())
    val configLiveData: LiveData<CartConfig?> = _configLiveData
    /**
     * One instance reused across checkout attempts; each attempt overwrites its item list, total
     * and promotion code before storing it in client preferences.
     */
    private val checkoutInfo = CheckoutInfo()

    var selectedCouponCode: String? = null

    /**
     * Must run before any intent is dispatched, since the repository publishes state, basket and
     * config only through these holders.
     */
    init {
        basketRepository.state = _state
        basketRepository.basketStream = _basketLiveData
        basketRepository.configStream = _configLiveData
    }

    /**
     * Object intents such as GiftCartOperation are matched by equality rather than by type, and
     * any intent not listed reaches the empty else branch and is ignored.
     */
    fun dispatchIntent(intent: BasketIntent) {
        when (intent) {
            is FetchBasketData -> fetchBasketData()
            is FetchCoupons -> basketRepository.getCoupons()
            is ApplyCoupon -> basketRepository.addCoupon(
                intent.couponCode,
                intent.isManual,
                intent.fetchBasketAfterIt
            )
            is RemoveCoupon -> basketRepository.removeCoupon()
            is MoveToFavorite -> addToFavorite(intent)
            is UpdateBasketProperties -> updateBasketProperties(intent)
            is RemoveCart -> removeFromCart(intent)
            is GoCheckout -> continueWithCheckout(intent)
            is SaveHopiToken -> saveHopiToken(intent)
            is DeleteHopi -> deleteHopi(intent)
            is GetHopiToken -> getHopiToken()
            is ShowHopiView -> showHopiView()
            is HopiOperation -> setUpHopiAction()
            GiftCartOperation -> setUpGiftCardAction()
            is DeleteGiftCart -> deleteGiftCard(intent)
            NetpoitsOperation -> setUpNetPointsAction()
            is MergeGiftPackages -> mergeGiftPackages(intent)
            DeleteNetPoints -> deleteNetPoints()
            GetBarem -> getBaremInfo()
            else -> {}
        }
    }


    /**
     * Calls the argument-less removeFromCart overload; on success DeleteNetPointsCollector starts
     * the gift card flow with the held basket.
     */
    private fun deleteNetPoints() = viewModelScope.launch {
        basketRepository.removeFromCart().collect(DeleteNetPointsCollector(this@BasketViewModel))
    }

    /**
     * Uses only the first grouped item and resends its current quantity and gift flag with the new
     * merge choice, position 0 and isQuantityUpdate false. Returns before setting Loading when no
     * basket is held.
     */
    private fun mergeGiftPackages(intent: MergeGiftPackages) {
        val basket = _basketLiveData.value ?: return
        val groupedItem = basket.groupedItemList[0]
        _state.value = BasketState.Loading
        basketRepository.updateQuantityOrGiftStatus(
            groupedItem,
            groupedItem.quantity,
            groupedItem.isGift,
            intent.mergeGift,
            0,
            false
        )
    }

    private fun deleteHopi(intent: DeleteHopi) =
        basketRepository.deleteHopi(intent.giftCartUsage)

    private fun saveHopiToken(intent: SaveHopiToken) =
        basketRepository.saveHopiToken(intent.accessToken)


    private fun getHopiToken() =
        basketRepository.getHopiToken()

    /**
     * The intent goes to the collector so that its redirect flags decide what follows a successful
     * delete.
     */
    private fun deleteGiftCard(intent: DeleteGiftCart) = viewModelScope.launch {
        basketRepository.deleteGiftCartV2().collect(DeleteGiftCardCollector(intent, this@BasketViewModel))
    }

    private fun addToFavorite(intent: MoveToFavorite) {
        basketRepository.addToFavorite(intent.basketProductItem, intent.itemPosition)
    }

    private fun fetchBasketData() {
        _state.value = BasketState.Loading
        basketRepository.getBasket()
    }

    private fun updateBasketProperties(intent: UpdateBasketProperties) {
        _state.value = BasketState.Loading
        // The merge setting comes from the held basket, or true when none is held, so a quantity
        // or gift change keeps the existing merge choice.
        basketRepository.updateQuantityOrGiftStatus(
            intent.basketProductItem,
            intent.quantity,
            intent.isGift,
            basketLiveData.value?.mergeGiftPackages
                ?: true,
            intent.itemPosition,
            intent.isQuantityUpdate
        )
    }

    private fun removeFromCart(intent: RemoveCart) {
        _state.value = BasketState.Loading
        basketRepository.removeFromCart(intent.basketProductItem, intent.itemPosition)
    }

    /**
     * Any non-zero giftCardAmount shows ShowHopiAlert; only exactly 0.0 moves on to
     * GetHopiGuidFromApp with the held basket.
     */
    private fun setUpHopiAction() {
        val basketData = basketLiveData.value ?: return
        if (basketData.giftCardAmount != 0.0) {
            _state.value = BasketState.ShowHopiAlert
        } else {
            _state.value = BasketState.GetHopiGuidFromApp(basketData)
        }
    }

    /**
     * The checks run in order. A bonusAmount whose text is anything but exactly "0.00 TL" shows
     * the Hopi alert, then a non-zero netpointsCardAmount shows the Netpoints alert, and only when
     * both are clear does the gift card page open.
     */
    private fun setUpGiftCardAction() {
        val basketData = basketLiveData.value ?: return
        if (basketData.bonusAmount != "0.00 TL") {
            _state.value =
                BasketState.ShowGiftCartAlert(AlertType.GIFT_CART_HOPI_ALERT)
        } else if (basketData.netpointsCardAmount != 0.0) {
            _state.value =
                BasketState.ShowGiftCartAlert(AlertType.GIFT_CART_NETPOINTS_ALERT)
        } else {
            _state.value = BasketState.OpenGiftCardPage(basketData)
        }
    }

    /**
     * A non-zero giftCardAmount shows an alert with a fixed message; otherwise the customer info
     * check starts.
     */
    private fun setUpNetPointsAction() {
        val basketData = basketLiveData.value ?: return
        if (basketData.giftCardAmount != 0.0) {
            _state.value =
                BasketState.ShowNetPointsAlert("Netpoints card ve Gift card indirimi birlikte kullanılamamaktadır. Netpoints card indirimiyle devam etmek isterseniz Gift card indirimi iptal edilecektir.")
        } else {
            checkCustomerInfo()
        }
    }

    private fun showHopiView() {
        val basketData = basketLiveData.value ?: return
        _state.value = BasketState.ShowHopiView(basketData)
    }

    /**
     * The parameter is the intent itself, and the selected coupon code is what gets stored as the
     * promotion code.
     */
    private fun continueWithCheckout(promotionCode: BasketIntent) {
        // Nothing happens when no basket is held. An item counts as out of stock only when its
        // variantStockNotEnoughText is non-empty; null or empty text passes.
        basketLiveData.value?.let { basket ->
            val groupedItems = basket.groupedItemList
            val hasItemOutOfStock =
                groupedItems.any {
                    it.variantStockNotEnoughText?.isNotEmpty() == true
                }
            if (hasItemOutOfStock.not()) {
                checkoutInfo.basketProductItemList = groupedItems
                checkoutInfo.totalPrice = basket.campaignAppliedPrice
                // Both branches store the same checkoutInfo in client preferences; without a
                // logged-in user the UI is asked to log in first, otherwise it goes straight to
                // checkout.
                if (NetWorkApplication.getClientPreferences().user == null) {
                    checkoutInfo.promotionCode = selectedCouponCode.orEmpty()
                    NetWorkApplication.getClientPreferences().checkoutInfo = checkoutInfo
                    // The flag is true only when campaignAppliedPrice is exactly "0.00 TL" and
                    // giftCardNo is non-empty; the same price with an empty or null giftCardNo
                    // gives false.
                    _state.value =
                        BasketState.LoginBeforeCheckout(
                            basket.campaignAppliedPrice == "0.00 TL" && basket.giftCardNo.isNullOrEmpty()
                                .not()
                        )
                } else {
                    checkoutInfo.promotionCode = selectedCouponCode.orEmpty()
                    NetWorkApplication.getClientPreferences().checkoutInfo = checkoutInfo
                    // The total is subtotal plus cargo minus the VAT-excluded total, each
                    // converted with formatDouble; for example 100 + 10 - 20 gives 90.
                    val totalPriceDouble =
                        basket.subTotal.formatDouble() + basket.cargo.formatDouble() -
                                basket.vatExcludedTotal.formatDouble()
                    // The item count is the number of grouped items, not the sum of their
                    // quantities.
                    _state.value = BasketState.Checkout(
                        totalPriceDouble,
                        groupedItems.size.toLong(),
                        groupedItems as ArrayList<BasketProductItem>,
                        basket.campaignAppliedPrice == "0.00 TL" && basket.giftCardNo.isNullOrEmpty()
                            .not(),
                        basket, _configLiveData.value?.IsMasterpassEnabled ?: true
                    )
                }
            } else {
                // Reached when any item fails the stock check, before checkoutInfo or the
                // preferences have been touched.
                _state.value =
                    BasketState.Error("Sepetinizde stoğu tükenmiş ürün bulunmaktadır. Lütfen sepetinizi güncelleyin")
            }
        }
    }

     /**
      * Internal so that DeleteGiftCardCollector can rerun it; CheckCustomerInfoCollector then
      * chooses between the barem info call and OpenNetPoints.
      */
     internal fun checkCustomerInfo() = viewModelScope.launch {
         _state.value = BasketState.Loading
         basketRepository.checkCustomerInfo()
             .collect(CheckCustomerInfoCollector(this@BasketViewModel))
    }

    /**
     * Also started by CheckCustomerInfoCollector; no Loading state is set here.
     */
    internal fun getBaremInfo() = viewModelScope.launch {
        basketRepository.getBaremInfo().collect(GetBaremInfoCollector(this@BasketViewModel))
    }


    override fun onCleared() {
        super.onCleared()
    }

    private var _analyticData = MutableLiveData<SingleEvent<Bundle>>()

    fun getAnalyticData(): MutableLiveData<SingleEvent<Bundle>> {
        return _analyticData
    }

    /**
     * Runs inside viewModelScope, whose main dispatcher permits setValue.
     */
    fun sendBeginCheckoutEvent() {
        viewModelScope.launch {
            _analyticData.value = SingleEvent(buildEventLogBundle().apply {
                putString(
                    "eventname",
                    "begin_checkout"
                )
            })
        }
    }

    /**
     * Remove and add-to-favorite events go through the state stream rather than _analyticData.
     * postValue may be called from any thread, and if several values are posted before the main
     * thread handles them, only the last is delivered.
     */
    fun sendRemoveEvent(basketProductItem: BasketProductItem) {
        _state.postValue(
            BasketState.SendRemoveCartFBEvent(
                buildRemoveEventLogBundle(
                    basketProductItem
                )
            )
        )
    }

    /**
     * Reuses the remove-event builder, so the value is again quantity times totalActualPrice.
     */
    fun sendAddToFavEvent(basketProductItem: BasketProductItem) {
        _state.postValue(
            BasketState.SendAddToFavFBEvent(
                buildRemoveEventLogBundle(
                    basketProductItem
                )
            )
        )
    }

    private fun buildEventLogBundle(): Bundle {
        return Bundle().apply {
            // The price text is cleaned before parsing: "1,234.50 TL" loses the comma and "TL" and
            // is trimmed to 1234.50. Without a basket the value is 0.0 and the items array is
            // null.
            putDouble("value", basketLiveData.value?.campaignAppliedPrice?.let {
                it.replace(",", "").replace("TL", "").trim().toDouble()
            } ?: 0.0)
            putString("currency", "TRY")
            putParcelableArray(
                "items",
                basketLiveData.value?.groupedItemList?.map {
                    buildItemLogBundle(it)
                }?.toTypedArray()
            )
        }
    }

    private fun buildRemoveEventLogBundle(
        basketProductItem: BasketProductItem
    ): Bundle {
        return Bundle().apply {
            // Stored as text rather than as a double; for example quantity 2 and a price of 50
            // give their product 100 as a string.
            putString(
                "value",
                (basketProductItem.quantity * basketProductItem.totalActualPrice).toString()
            )
            putString("currency", "TRY")
            putParcelableArray(
                "items",
                arrayOf(buildItemLogBundle(basketProductItem))
            )
        }
    }

    private fun buildItemLogBundle(groupedItem: BasketProductItem): Bundle {
        return Bundle().apply {
            putString("item_id", groupedItem.externalSystemCode)
            putString("item_name", groupedItem.displayName)
            putString("item_category", groupedItem.categoryBreadCrumb)
            putString("item_brand", groupedItem.brandName)
            putDouble("price", groupedItem.actualPrice!!.toDouble())
            putString("currency", "TRY")
            // Always logged as 1, whatever the basket quantity is.
            putLong("quantity", 1)
            // Taken from the visible attribute whose displayName is "BEDEN", or an empty string
            // when the item has no such attribute.
            putString(
                "item_variant",
                groupedItem.visibleAttributeList.find { it.displayName == "BEDEN" }?.valueText
                    ?: ""
            )
            putString(
                "item_list_name",
                groupedItem.source ?: ""
            )
        }
    }
}
