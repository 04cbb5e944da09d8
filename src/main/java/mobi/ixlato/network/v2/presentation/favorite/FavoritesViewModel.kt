/*
 * Backs the favorites screen: it loads the user's favorite products page by page from the
 * repository, keeps them in a local list and publishes screen and dialog state as flows. init
 * starts a first-page load (or the login prompt when there is no user) and a single cart badge
 * collector, and onNextPage fetches later pages until a short page arrives. Deleting, adding to
 * cart and choosing a variant all edit the same local list and republish it. setLauncherStarted
 * and validateReminderResult bracket an external reminder flow so that returning from it does not
 * reload the list.
 */
package mobi.ixlato.network.v2.presentation.favorite

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteItemModel
import mobi.ixlato.network.v2.data.repository.FavoriteRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.favorite.mapper.toSizeState
import mobi.ixlato.network.v2.presentation.favorite.mapper.toUiList
import mobi.ixlato.network.v2.presentation.favorite.util.PAGE_SIZE
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.register.component.RegisterPopupType
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    private val repository: FavoriteRepository,
    private val analytics: BaseAnalytics
) : ViewModel() {

    /**
     * True from setLauncherStarted until validateReminderResult finishes, while init skips
     * reloading the list.
     */
    private var launcherStarted = false

    /**
     * Set once a page comes back shorter than PAGE_SIZE, which stops onNextPage from requesting
     * more.
     */
    private var listLoadCompleted = false
    /**
     * Time of the last init call that got past the debounce check, or null before the first one.
     */
    private var timeStamp: Long? = null

    private val _uiState = MutableStateFlow(FavoritesUiState())
    val uiState: StateFlow<FavoritesUiState> = _uiState

    private val _dialogState = MutableStateFlow(DialogUiState())
    val dialogState: StateFlow<DialogUiState> = _dialogState

    /**
     * Every loaded favorite across pages, in load order, and the single source for favoritesData
     * and size dialogs.
     */
    private val favoriteList: MutableList<FavoriteItemModel> = mutableListOf()

    /**
     * Page last requested. It is pre-incremented by onNextPage and stepped back when a later page
     * fails.
     */
    private var pageIndex = 1

    private val _cartBadge = MutableStateFlow(0)
    val cartBadge: StateFlow<Int> = _cartBadge

    /**
     * Kept so that repeated init calls do not start a second cart badge collector.
     */
    private var cartBadgeJob: Job? = null
    /**
     * The running page load, used to block overlapping requests and to cancel a load when init
     * restarts at page 1.
     */
    private var listJob: Job? = null

    fun init() {
        val currentTime = System.currentTimeMillis()
        // Calls within 3000 ms of the last accepted one return at once, so the page view event is
        // not sent twice.
        if (timeStamp != null && (currentTime - timeStamp!!) < 3000) {
            return //3 saniye içinde tekrar çağrılmasını engelle
        }
        timeStamp = System.currentTimeMillis()
        repository.sendPageViewEvent()
        // The page view event is already sent here, but the list is not reloaded while the
        // reminder launcher is active.
        if (launcherStarted) return

        listLoadCompleted = false
        pageIndex = 1
        // Cancelling first means a slower earlier load cannot append its items after the page-1
        // reset.
        listJob?.cancel()

        // With no user, any old list is dropped and only the login prompt is shown, with no
        // network call.
        if (repository.getUser() == null) {
            _uiState.update {
                it.copy(
                    loading = false,
                    showLogin = repository.getUser() == null,
                    showEmptyState = false,
                    favoritesData = null
                )
            }
        } else {
            _uiState.update {
                it.copy(showLogin = repository.getUser() == null)
            }
            listJob = getFavoriteList(pageIndex)
        }
        if (cartBadgeJob?.isActive != true) cartBadgeJob = viewModelScope.launch {
            repository.cartBadge
                .collectLatest { size -> _cartBadge.value = size ?: 0 }
        }
    }

    fun onNextPage() {
        if (!listLoadCompleted && listJob?.isActive != true) {
            // The guard passes only when more pages remain and no load is running. For example,
            // with pageIndex 2 and an idle job, page 3 is requested.
            listJob = getFavoriteList(++pageIndex)
        }
    }

    private fun getFavoriteList(page: Int) = viewModelScope.launch {
        repository.getFavoriteProductList(page).collectLatest { response ->
            when (response) {
                is NetworkResult.OnSuccess -> {
                    // Page 1 replaces the whole list and also refreshes the favorite badge. Later
                    // pages only append.
                    if (page <= 1) {
                        favoriteList.clear()
                        repository.getFavoriteBadge()
                    }
                    favoriteList.addAll(response.data.orEmpty())
                    // A page with fewer than 20 items is the last one
                    listLoadCompleted = response.data.orEmpty().size < PAGE_SIZE

                    _uiState.update {
                        it.copy(
                            loading = false,
                            showEmptyState = favoriteList.isEmpty(),
                            error = null,
                            favoritesData = favoriteList.toUiList(),
                            scrollToTop = page <= 1
                        )
                    }
                    // scrollToTop acts as a one-shot signal and is switched back off 500 ms after
                    // a page-1 load.
                    viewModelScope.launch {
                        delay(500)
                        _uiState.update {
                            it.copy(
                                scrollToTop = false
                            )
                        }
                    }
                }

                is NetworkResult.OnError -> {
                    // Rolls pageIndex back so the next onNextPage retries the failed page. If page
                    // 3 fails, pageIndex becomes 2, and the next call asks for 3 again.
                    if (page > 1) pageIndex = page - 1
                    // Only a first-page failure shows an error and clears the list. A failed later
                    // page keeps the items already shown.
                    _uiState.update {
                        it.copy(
                            loading = false,
                            error = if (page <= 1) response.message else null,
                            favoritesData = if (page <= 1) listOf() else it.favoritesData
                        )
                    }
                }

                NetworkResult.OnLoading -> {
                    // The full loading state is shown for page 1 only, not while more pages are
                    // fetched.
                    _uiState.update { it.copy(loading = page <= 1, error = null) }
                }
            }
        }
    }


    /**
     * Sets the chosen size as variantID on every entry with that productID, then republishes the
     * list.
     */
    fun updateProductWithVariant(productId: Int, sizeId: Int) {
        hideDialog()
        val updatedList =
            favoriteList.map { product -> if (product.productID == productId) product.copy(variantID = sizeId) else product }
        favoriteList.clear()
        favoriteList.addAll(updatedList)
        _uiState.update {
            it.copy(
                showEmptyState = favoriteList.isEmpty(),
                favoritesData = favoriteList.toUiList()
            )
        }
    }

    /**
     * Adds one unit of the selected size. On success the product is removed from favorites and the
     * basket event is sent.
     */
    fun addProductToCart(product: OrderItemUiModel) = viewModelScope.launch {
        repository.addItemToCart(
            product.selectedSizeId.toString(),
            "1",
            "Favorite Listing Page"
        ).collectLatest { result ->
            when (result) {
                is NetworkResult.OnError -> {
                    _uiState.update {
                        it.copy(
                            loading = false,
                            error = result.message
                        )
                    }
                }

                NetworkResult.OnLoading -> {
                    _uiState.update {
                        it.copy(loading = true)
                    }
                }

                is NetworkResult.OnSuccess -> {
                    // deleteProduct launches its own coroutine, so sendEvent runs without waiting
                    // for the delete to finish.
                    deleteProduct(product, true)
                    sendEvent(product)
                }
            }


        }
    }

    private fun sendEvent(product: OrderItemUiModel) {
        // initialPrice falls back from season price to label price to actual price, taking the
        // first that is not null.
        BigDataManager.sendBasketOperations(
            product.id,
            null,
            step = "Add",
            variantID = product.selectedSizeId,
            userId = repository.getUser()?.id,
            labelPrice = product.priceModel.labelPrice,
            firstPrice = product.priceModel.actualPrice,
            initialPrice = product.priceModel.seasonPrice
                ?: product.priceModel.labelPrice
                ?: product.priceModel.actualPrice,
            eventSource = "Favorite",
            userModel = repository.getUser(),
        )
    }


    fun showSizeSelector(product: OrderItemUiModel) {
        // Replaces the whole dialog state, so any other open dialog is closed when the size picker
        // opens.
        _dialogState.update {
            DialogUiState(
                sizeDialogState = favoriteList.toSizeState(product.id),
            )
        }
    }

    fun deleteProduct(product: OrderItemUiModel, fromAddToCart: Boolean = false) =
        viewModelScope.launch {
            repository.deleteFavoriteItem(product.id).collectLatest { response ->
                when (response) {
                    is NetworkResult.OnError -> {
                        _uiState.update {
                            it.copy(
                                loading = false,
                                error = response.message
                            )
                        }
                    }

                    NetworkResult.OnLoading -> {
                        _uiState.update {
                            it.copy(
                                loading = true
                            )
                        }
                    }

                    is NetworkResult.OnSuccess -> {
                        // The item is looked up before filtering so its data is still there for
                        // the removal event.
                        val deletedItem = favoriteList.find { it.productID == product.id }
                        deletedItem?.let { sendFavoriteEvent(it, fromAddToCart) }
                        // Removes every entry with this productID, not only the first one.
                        val updatedFavoriteList = favoriteList.filter { it.productID != product.id }
                        favoriteList.clear()
                        favoriteList.addAll(updatedFavoriteList)
                        _uiState.update {
                            it.copy(
                                loading = false,
                                showEmptyState = favoriteList.isEmpty(),
                                favoritesData = favoriteList.toUiList()
                            )
                        }

                    }
                }

            }
        }

    /**
     * Closes any dialog and also clears the current error, since errors are dismissed through the
     * same call.
     */
    fun hideDialog() {
        _dialogState.update {
            DialogUiState()
        }
        _uiState.update {
            it.copy(error = null)
        }
    }

    fun validateReminderResult(resultCode: Int, externalSystemCode: String?, cancelMessage: String?) =
        viewModelScope.launch {
            // RESULT_OK shows the success notice. RESULT_CANCELED shows a notice only when a
            // message is given. Any other code changes no dialog.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    sendReminderEvent(externalSystemCode)
                    _dialogState.update {
                        DialogUiState(
                            sizeReminderInfoState = SizeReminderUiState(
                                icon = R.drawable.ic_alarm_success,
                                title = R.string.product_no_stock_alarm_title,
                                description = R.string.product_no_stock_added_to_order_list,
                                descriptionText = null
                            )
                        )
                    }
                }

                Activity.RESULT_CANCELED -> {
                    if (cancelMessage != null) {
                        _dialogState.update {
                            DialogUiState(
                                sizeReminderInfoState = SizeReminderUiState(
                                    R.drawable.ic_exclamation_mark,
                                    null,
                                    null,
                                    cancelMessage
                                )
                            )
                        }
                    }
                }
            }
            // Hides the dialog only if it is still the reminder notice, so a dialog opened in the
            // meantime is left alone. launcherStarted is cleared only after this 3 s wait.
            delay(3000)
            if (_dialogState.value.sizeReminderInfoState != null) hideDialog()
            launcherStarted = false
        }

    /**
     * Call this before starting the reminder launcher so that the init triggered on return does
     * not reset the list.
     */
    fun setLauncherStarted() {
        launcherStarted = true
    }

    private fun sendReminderEvent(variantProductId: String?) {
        val eventBundle = Bundle().apply {
            putString("id", variantProductId)
            putString("list", "Favorites")
        }
        analytics.logEvent("size_stock_reminder", eventBundle)
    }

    /**
     * Reports the removal both through the repository and as a remove_from_wishlist analytics
     * event, with numbers sent as strings.
     */
    private fun sendFavoriteEvent(product: FavoriteItemModel, addToCart: Boolean) {
        repository.sendDeleteProductFromFavoriteEvent(addToCart, product)
        val eventBundle = Bundle().apply {
            putString("id", product.product.externalSystemCode)
            putString("name", product.product.displayName)
            putString("price", product.product.actualPrice.toString())
            putString("product_id", product.id.toString())
            putString("product_discount_amount", product.product.discount.toString())
        }
        analytics.logEvent("remove_from_wishlist", eventBundle)
    }

    fun showRegisterDialog(registerPopupType: String, email: String?) {
        // Any unrecognised popup type string maps to null, and the dialog state is then left
        // unchanged.
        val registerpopupType = when (registerPopupType) {
            "registerPopupTypeWellCome" -> RegisterPopupType.WELLCOME
            "registerPopupTypeActivationMail" -> RegisterPopupType.ACTIVATION_MAIL
            else -> null
        }

        registerpopupType?.let {
            _dialogState.value =
                DialogUiState(registerDialogUiState = RegisterDialogUiState(it, email))
        }
    }
}
