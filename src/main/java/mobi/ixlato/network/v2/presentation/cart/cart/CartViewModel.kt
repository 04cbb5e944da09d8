/*
 * Backs the cart screen: a Hilt view model that loads the cart from CartRepository, keeps the
 * latest CartResponseModel and a Compose-observed list of item UI models, and publishes screen
 * state through several StateFlows plus a buffered one-shot action channel. Most user actions
 * launch a coroutine in viewModelScope that collects a repository flow into a collector factory
 * built from this view model, so results arrive through those collectors rather than as return
 * values. The discount entry points for Hopi, gift card and net points first check the current
 * cart for a conflicting discount, then either open a warning dialog or emit a navigation action.
 * Confirming that dialog routes through performCampaignDialogAction, which removes the conflicting
 * discount with a redirect flag. Many methods dereference cartResponse with !!, so they need a
 * cart to be set before they are called.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyManager
import mobi.ixlato.network.v2.data.model.request.productrecommendation.CartShareRequestModel
import mobi.ixlato.network.v2.data.model.request.productrecommendation.ProductRecommendationRequestModel
import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel
import mobi.ixlato.network.v2.data.model.response.productrecommendation.ProductRecommendationResponseModel
import mobi.ixlato.network.v2.data.repository.CartRepository
import mobi.ixlato.network.v2.data.repository.ImfCardRepository
import mobi.ixlato.network.v2.data.repository.ProductRecommendationRepository
import mobi.ixlato.network.v2.presentation.cart.cart.mapper.clearWarningOfItem
import mobi.ixlato.network.v2.presentation.cart.cart.mapper.hasStockProblem
import mobi.ixlato.network.v2.presentation.cart.cart.mapper.toRecommendationItemIds
import mobi.ixlato.network.v2.presentation.cart.cart.mapper.toRecommendationItems
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.util.eventLogger.EventLogger

@HiltViewModel
class CartViewModel @Inject constructor(
    internal val cartRepository: CartRepository, 
    private val productRecommendationRepository: ProductRecommendationRepository,
    internal val eventLogger: EventLogger,
    private val imfCardRepository: ImfCardRepository
): ViewModel() {

    /**
     * Each mutable flow is internal rather than private, so code elsewhere in this module, such as
     * the collector factories that receive this view model, can write to it while the UI only sees
     * the read-only StateFlow.
     */
    internal val _cartUiState = MutableStateFlow(CartUiState())
    val cartUiState: StateFlow<CartUiState> = _cartUiState

    internal val _cartCampaignsUiState = MutableStateFlow(CartCampaignsUiState())
    val cartCampaignsUiState: StateFlow<CartCampaignsUiState> = _cartCampaignsUiState

    internal val _cartShareUiState = MutableStateFlow(CartShareUiState())
    val cartShareUiState: StateFlow<CartShareUiState> = _cartShareUiState

    internal val _dialogState = MutableStateFlow(DialogUiState())
    val dialogState: StateFlow<DialogUiState> = _dialogState

    /**
     * Starts true, so the screen is in a loading state until something sets it false; the
     * over-stock branch of updateQuantity is one such place.
     */
    internal val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading

    internal val _favoriteBadge = MutableStateFlow(0)
    val favoriteBadge: StateFlow<Int> = _favoriteBadge

    /**
     * BUFFERED lets a send finish without a waiting collector, up to the channel's default
     * capacity. receiveAsFlow gives each action to one collector only, so an action is consumed
     * once instead of being replayed like the StateFlows.
     */
    private val actionChannel = Channel<CartUiAction>(Channel.BUFFERED)
    val actionFlow = actionChannel.receiveAsFlow()

    /**
     * updateQuantity and dismissItemWarning replace this list with a new one and then push that
     * same list into _cartUiState.cartItems.
     */
    internal var cartUiItems by mutableStateOf<MutableList<OrderItemUiModel>>(ArrayList())

    /**
     * Starts null; the ids, gift flags, discount amounts and checkout checks below are all read
     * from it.
     */
    internal var cartResponse: CartResponseModel? = null
    /**
     * Time of the last init call that was not ignored; null before the first call.
     */
    private var timeStamp: Long? = null
    private var favoriteBadgeJob: Job? = null

    fun init(){
        val currentTime = System.currentTimeMillis()
        // Ignore repeated calls within 3 seconds
        timeStamp?.let { if ((currentTime - it) < 3000) return }
        // Example: calls at 10000 ms and 12500 ms are 2500 ms apart, so the second returns early;
        // a call at 13100 ms runs and starts a new window. Ignored calls leave the timestamp
        // unchanged.
        timeStamp = System.currentTimeMillis()
        fetchCart()
        // Share availability is read from a repository setting on each accepted init, separately
        // from the cart fetch.
        _cartShareUiState.update {
            it.copy(enabled = cartRepository.showShareCart())
        }

        // A single collector that lives as long as viewModelScope; later calls reuse it while it
        // is active.
        if (favoriteBadgeJob?.isActive != true) {
            favoriteBadgeJob = viewModelScope.launch {
                cartRepository.favoriteBadge.collectLatest(favoriteBadgeCollector(this@CartViewModel))
            }
        }
    }

    /**
     * Starts two independent coroutines, so the cart and its config load in parallel and their
     * results may arrive in either order.
     */
    internal fun fetchCart() {
        getCart()
        getCartConfig()
    }

    internal fun getNetPointsReward() = viewModelScope.launch { 
        cartRepository.netpointsReward.collectLatest(netPointsRewardCollector(this@CartViewModel)) 
    }

    private fun getCartConfig() = viewModelScope.launch { 
        cartRepository.fetchCartConfig().collectLatest(cartConfigCollector(this@CartViewModel)) 
    }

    private fun getCart() = viewModelScope.launch {
        cartRepository.getCart(null).collectLatest(cartCollector(this@CartViewModel))
    }

    /**
     * Chooses one of three outcomes by comparing the requested quantity with the matching grouped
     * item's stock. Example with 3 in stock: 0 opens the delete confirmation, 5 puts a warning
     * naming 3 on the row and sends nothing to the server, and 2 clears any warning and sends a
     * QUANTITY update. product.id must match an entry of groupedItemList, or first throws.
     */
    fun updateQuantity(product: OrderItemUiModel, quantity: Int) {
        cartResponse!!.groupedItemList!!.first { it.id == product.id }.let { groupedItemListModelEntity ->
            when {
                (quantity == 0) -> {
                    _dialogState.update { DialogUiState(cartItemToDelete = product) }
                }
                (groupedItemListModelEntity.quantityInStock < quantity) -> {
                    // Relies on product being equal to an element of cartUiItems so indexOf finds
                    // it. The UI state holds the old list, so the change goes into a new list;
                    // one edited in place would equal the state's list and never reach the UI.
                    cartUiItems = cartUiItems.toMutableList().also {
                        it[it.indexOf(product)] = product.copy(
                            warningText = "Bu üründen stokta maalesef yeterli miktar bulunmamaktadır. Size ${groupedItemListModelEntity.quantityInStock} adet gönderim sağlıyor olacağız."
                        )
                    }
                    _cartUiState.update { it.copy(cartItems = cartUiItems) }
                    _loading.value = false
                }
                else -> {
                    cartUiItems.clearWarningOfItem(product)
                    // A null product id is sent as 0, and a missing mergeGiftPackages on the cart
                    // counts as true.
                    updateCartStatus(
                        productId = product.id ?: 0,
                        variantId = product.selectedSizeId.toString(),
                        quantity = quantity,
                        isGift = product.hasGiftPackage,
                        mergeGiftPackages = cartResponse!!.mergeGiftPackages ?: true,
                        updateType = CartUpdateType.QUANTITY
                    )
                }
            }
        }
    }

    /**
     * Resends the item's current quantity with its gift flag inverted; for example, hasGiftPackage
     * true is sent as isGift false.
     */
    fun updateGiftStatus(product: OrderItemUiModel) {
        updateCartStatus(
            productId = product.id ?: 0,
            variantId = product.selectedSizeId.toString(),
            quantity = product.quantity ?: 0,
            isGift = !product.hasGiftPackage,
            mergeGiftPackages = cartResponse!!.mergeGiftPackages ?: true,
            updateType = CartUpdateType.ITEM_GIFT_STATUS
        )
    }

    /**
     * Guests get a message and no request is made; null product and size ids are sent as 0.
     */
    fun addProductToFavorite(product: OrderItemUiModel) = viewModelScope.launch {
        if (cartRepository.user == null)
            sendMessage("Favorilere ekleme özelliğini kullanabilmeniz için giriş yapmanız gerekmektedir.")
        else {
            cartRepository.addProductToFavorite(product.id ?: 0, 0, product.selectedSizeId ?: 0).collectLatest(
                addProductToFavoriteCollector(this@CartViewModel, product)
            )
        }
    }

    fun showDeleteItemDialog(product: OrderItemUiModel){
        _dialogState.update { DialogUiState(cartItemToDelete = product) }
    }

    fun deleteProductFromCart(product: OrderItemUiModel) = viewModelScope.launch {
        // The removal is keyed by the size id converted to a string, not by the product id.
        cartRepository.removeFromCart(product.selectedSizeId.toString()).collectLatest(deleteProductFromCartCollector(this@CartViewModel, product))
    }

    fun updateGiftPackagingStatus(status: Boolean) = viewModelScope.launch {
        // The merge flag belongs to the whole cart, so the first grouped item's own id, variant,
        // quantity and gift values are resent unchanged to carry the new status. The list must
        // hold at least one item.
        cartResponse!!.groupedItemList?.get(0)!!.apply {
            updateCartStatus(
                productId = id ?: 0,
                variantId = variantID.toString(),
                quantity = quantity,
                isGift = isGift,
                mergeGiftPackages = status,
                updateType = CartUpdateType.MERGE_GIFT_PACKAGES
            )
        }
    }

    /**
     * Every cart mutation passes through here. The quantity goes to the repository as a string,
     * and the collector is built with the numeric quantity and the productId.
     */
    private fun updateCartStatus(productId: Int, variantId: String, quantity: Int, isGift: Boolean, mergeGiftPackages: Boolean? = null, updateType: CartUpdateType) = viewModelScope.launch {
        cartRepository.updateCart(
            variantId = variantId,
            quantity = quantity.toString(),
            isGift = isGift,
            mergeGiftPackages = mergeGiftPackages
        ).collectLatest(updateCartCollector(this@CartViewModel, quantity, productId))
    }

    fun createProductRecommendation() = viewModelScope.launch {

        // The item ids are computed before the null check below and may be null when handed to the
        // collector.
        val itemIds = cartResponse?.toRecommendationItemIds()
        // With no cart, or when mapping yields null items, the coroutine ends without making a
        // request.
        val productRecommendationItems = cartResponse?.toRecommendationItems() ?: return@launch

        productRecommendationRepository.createProductRecommendation(ProductRecommendationRequestModel(productRecommendationItems)).collectLatest(
            createProductRecommendationCollector(this@CartViewModel, itemIds))
    }

    fun sendRecommendation(senderName: String, receiverEmail: String, recommendation: ProductRecommendationResponseModel) = viewModelScope.launch {
        val itemIds = cartResponse?.toRecommendationItemIds()
        // Only the recommendation's guid and the two names or addresses are sent; the cart's item
        // ids, the recommendation and the receiver email go to the collector.
        productRecommendationRepository.cartShare(
            CartShareRequestModel(
                guid = recommendation.guid,
                receiverCustomerEmail = receiverEmail,
                sharingCustomerName = senderName,
            )
        ).collectLatest(sendRecommendationCollector(this@CartViewModel, itemIds, recommendation, receiverEmail))
    }

    fun showCouponDialog() = viewModelScope.launch {
        cartRepository.coupons.collectLatest(showCouponDialogCollector(this@CartViewModel))
    }

    fun addCouponCodeToCart(couponCode: String, isManual: Boolean = false) = viewModelScope.launch {
        cartRepository.addCouponCodeToCart(couponCode).collectLatest(addCouponCodeToCartCollector(this@CartViewModel, isManual, couponCode))
    }

    fun removeCouponFromBasket() = viewModelScope.launch {
        // The dialog state is reset before the request starts, whatever the removal's outcome.
        dismissDialog()
        cartRepository.removeCouponFromCart().collectLatest(removeCouponFromBasketCollector(this@CartViewModel))
    }

    fun showHopi() {
        // Any giftCardAmount other than 0.0 counts as a conflict, including a null cart, since
        // null != 0.0; only an exact 0.0 opens the Hopi page directly.
        if (cartResponse?.giftCardAmount != 0.0)
            showCampaignWarningDialog(description = "Gift card ve Hopi indirimi birlikte kullanılamamaktadır. Hopi indirimiyle devam etmek isterseniz Gift card indirimi iptal edilecektir.",
                buttonText = "Hopi ile devam", action = CampaignUsageWarningAction.DELETE_GIFT_CARD_SHOW_HOPI)
        else startHopiPage()
    }

    /**
     * Requires cartResponse; copies the cart's coupon, Hopi and price fields into a single
     * navigation action.
     */
    internal fun startHopiPage() = cartResponse!!.run {
        sendEvent(
            CartUiAction.OpenHopiCodeLauncher(
            hopiScreen = "HOPI_SCREEN_TOKEN",
            couponCode = couponCode,
            hopiCampaignTitle = hopiCampaignTitle,
            subTotal = subTotal,
            bonusAmount = bonusAmount,
            totalHopiPrice = totalHopiPrice,
            isHopiPriceEnabled = isHopiPriceEnabled
        )
        )
    }

    fun openHopiPage(accessToken: String?, errorMessage: String?) {
        // A non-empty error takes precedence and is shown as a message. Otherwise a token is
        // stored before it is exchanged, and a null token with no error does nothing.
        if (errorMessage.isNullOrEmpty().not()) sendMessage(errorMessage!!)
        else if (accessToken != null) {
            cartRepository.saveHopiAccessToken(accessToken)
            getHopiToken(accessToken)
        }
    }

    private fun getHopiToken(accessToken: String) = viewModelScope.launch {
        cartRepository.getHopiToken(accessToken).collectLatest(getHopiTokenCollector(this@CartViewModel))
    }

    fun updateHopi() {
        // A stored non-empty token is reused directly. A missing or empty token falls back to
        // showHopi, which reruns the gift card conflict check.
        cartRepository.hopiAccessToken?.let {
            if (it.equals("", true).not())
                getHopiToken(it)
            else showHopi()
        } ?: showHopi()
    }

    fun removeHopi(redirectToGiftCard: Boolean = false) = viewModelScope.launch {
        cartRepository.removeHopiFromCart().collectLatest(removeHopiCollector(this@CartViewModel,
            redirectToGiftCard))
    }

    private fun removeNetPoints(redirectToGiftCard: Boolean = false) = viewModelScope.launch {
        cartRepository.deleteNetPoints().collectLatest(removeNetPointsCollector(this@CartViewModel, redirectToGiftCard))
    }

    fun showGiftCard() {
        // Conflicts are checked in a fixed order: Hopi, then the points card, then the page opens.
        // bonusAmount is compared as text, so only that exact string counts as no Hopi, and a null
        // cart fails the check. Example: with bonusAmount equal to it and netpointsCardAmount 0.0,
        // startGiftCardPage(true) runs.
        if (cartResponse?.bonusAmount != "0.00 TL") showCampaignWarningDialog(description = "Gift card ve Hopi indirimi birlikte kullanılamamaktadır. Gift card indirimiyle devam etmek isterseniz Hopi indirimi iptal edilecektir.",
            buttonText = "Gift Card ile devam", action = CampaignUsageWarningAction.DELETE_HOPI_SHOW_GIFTCARD)
        else if (cartResponse?.netpointsCardAmount != 0.0) {
            // The card's display name depends on the build flag, so one dialog text serves both
            // builds.
            val label = if(BuildConfig.IS_NETWORK) "Netpoints" else "Select"
            showCampaignWarningDialog(description = "$label card ve Gift card indirimi birlikte kullanılamamaktadır. Gift card indirimiyle devam etmek isterseniz $label card indirimi iptal edilecektir.",
                buttonText = "Gift Card ile devam", action = CampaignUsageWarningAction.DELETE_NETPOINTS_SHOW_GIFTCARD)
        }
        else startGiftCardPage(isGiftEntered = true)
    }

    private fun removeGiftCard(redirectToHopi: Boolean = false, redirectToNetPoints: Boolean = false) = viewModelScope.launch {
        cartRepository.deleteGiftCart().collectLatest(removeGiftCardCollector(this@CartViewModel, redirectToHopi, redirectToNetPoints))
    }

    /**
     * A null giftCardNo is sent as an empty card number.
     */
    internal fun startGiftCardPage(isGiftEntered: Boolean) = cartResponse!!.run {
        sendEvent(
            CartUiAction.OpenGiftCard(
            totalPriceWithoutDiscount = totalWithoutAnyDiscountV2,
            totalPriceWithoutShipmentAndDiscountApplied = totalAmountWithoutShipmentAndDiscountApplied,
            giftCartType = hasGiftCardTypeA,
            isGiftEntered = isGiftEntered,
            cardNumber = giftCardNo ?: "",
            giftCardAmount = giftCardAmount
        )
        )
    }

    fun showNetPoints() {
        // This mirrors the gift card check in showHopi: a non-zero giftCardAmount, or no cart,
        // opens the warning; otherwise customer info is checked.
        if (cartResponse?.giftCardAmount != 0.0) {
            val label = if(BuildConfig.IS_NETWORK) "Netpoints" else "Select"
            showCampaignWarningDialog(description = "$label card ve Gift card indirimi birlikte kullanılamamaktadır. $label card indirimiyle devam etmek isterseniz Gift card indirimi iptal edilecektir.",
                buttonText = "$label Kullan", action = CampaignUsageWarningAction.DELETE_GIFT_CARD_SHOW_NETPOINTS)
        }
        else checkCustomerInfo()
    }

    internal fun checkCustomerInfo() = viewModelScope.launch {
        cartRepository.checkCustomerInfo().collectLatest(checkCustomerInfoCollector(this@CartViewModel))
    }

    fun getBaremInfo() = viewModelScope.launch { cartRepository.getBaremInfo().collectLatest(baremInfoCollector(this@CartViewModel)) }

    /**
     * Runs after the user confirms a campaign warning. It removes the discount that conflicts and
     * sets the matching redirect flag for the removal's collector; for example,
     * DELETE_NETPOINTS_SHOW_GIFTCARD calls removeNetPoints with redirectToGiftCard true. Other
     * enum values do nothing.
     */
    fun performCampaignDialogAction(action: CampaignUsageWarningAction) {
        when (action) {
            CampaignUsageWarningAction.DELETE_GIFT_CARD_SHOW_NETPOINTS -> removeGiftCard(redirectToNetPoints = true)
            CampaignUsageWarningAction.DELETE_GIFT_CARD_SHOW_HOPI -> removeGiftCard(redirectToHopi = true)
            CampaignUsageWarningAction.DELETE_NETPOINTS_SHOW_GIFTCARD -> removeNetPoints(true)
            CampaignUsageWarningAction.DELETE_HOPI_SHOW_GIFTCARD -> removeHopi(true)
            else -> {}
        }
    }

    fun dismissItemWarning(product: OrderItemUiModel) {
        // The item is replaced by a copy, not cleared in place, so the new list differs from the
        // one the UI state holds.
        val items = cartUiItems.toMutableList()
        // product must equal an element of the list, or indexOf returns -1 and the assignment
        // throws. Both the warning and the error text are cleared.
        items[items.indexOf(product)] = product.copy(warningText = null, errorText = null)
        cartUiItems = items
        _cartUiState.update { it.copy(cartItems = items) }
    }

    fun dismissDialog() {
        // The share dialog's fields are cleared but its enabled flag is kept. The dialog state is
        // then replaced by a default one, dropping any item to delete or campaign warning.
        _cartShareUiState.update {
            it.copy(
                receiverEmail = null,
                showSuccess = false,
                data = null
            )
        }

        _dialogState.update { DialogUiState() }
    }

    internal fun sendMessage(message: String) {
        sendEvent(CartUiAction.ShowMessage(message))
    }

    internal fun sendEvent(action: CartUiAction) {
        // Sending from a new coroutine keeps callers non-suspending; a send may still wait when
        // the buffer is full, without blocking the caller.
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

    /**
     * After a half-second wait this emits true, then false half a second later, so the focus flag
     * ends at false and a later call produces a fresh true.
     */
    internal fun scrollToPriceInfo() = viewModelScope.launch {
        delay(500)
        sendEvent(CartUiAction.FocusToPriceInfo(true))
        delay(500)
        sendEvent(CartUiAction.FocusToPriceInfo(false))
    }

    private fun showCampaignWarningDialog(description: String, buttonText: String, action: CampaignUsageWarningAction ) {
        // The whole dialog state is replaced, so a pending delete confirmation is dropped when a
        // campaign warning opens.
        _dialogState.update {
            DialogUiState(
                campaignWarningDialogUiState = DialogUiState.CampaignWarningDialogUiState(description, buttonText, action)
            )
        }
    }

    fun goCheckout() {
        // Stock is checked before login, so a stock problem always shows the message, even to
        // guests. Only a logged-in user with no stock problem gets GoCheckout with the current
        // isMasterpassEnabled value, and the begin-checkout event is logged after that action is
        // queued.
        if (cartResponse.hasStockProblem().not()) {
            if (cartRepository.user == null) sendEvent(CartUiAction.LoginBeforeCheckout)
            else {
                sendEvent(CartUiAction.GoCheckout(_cartCampaignsUiState.value.isMasterpassEnabled))
                eventLogger.sendBeginCheckoutEvent(cartResponse)
            }
        } else sendMessage("Sepetinizde stoğu tükenmiş ürün bulunmaktadır. Lütfen sepetinizi güncelleyin")
    }

    fun initSegmentify() {
        // The page category is set on the shared SegmentifyManager before the page view is sent
        // with the callback from initSegmentifyCallback.
        SegmentifyManager.apply {
            setPageCategory("Basket Page")
            sendPageView(initSegmentifyCallback())
        }
    }

    fun showImfCard() = viewModelScope.launch {
        // This is the only action here that reads from ImfCardRepository instead of
        // CartRepository.
        imfCardRepository.getImfOtpInformation().collectLatest(showImfCardCollector(this@CartViewModel))
    }
}
