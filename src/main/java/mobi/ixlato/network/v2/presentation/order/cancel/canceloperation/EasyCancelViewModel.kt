/*
 * Runs a screen where the user picks order items to cancel or return, gives each a reason, sees
 * the refund amount and confirms. `init` stores the order id and mode, then starts concurrent
 * repository flows: cancelable items and reasons every time, plus cargo companies and the address
 * list for returns. Each flow's NetworkResult updates `uiState` (items, loading, refund), replaces
 * `dialogState` (approval, address picker, error) or sends a one-shot action through a buffered
 * channel. Item taps set or clear reasons and re-request the refund. `cancelOrders` builds the
 * request from the current state.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v2.data.model.response.order.CancelReasonResponseModel
import mobi.ixlato.network.v2.data.repository.OrderCancelRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.order.model.asCanceledProducts
import mobi.ixlato.network.v2.presentation.order.model.asProductsToBeCanceled
import mobi.ixlato.network.v2.presentation.order.model.asUiData

/**
 * Hilt-injected view model that keeps the screen's state between the UI's intents and the
 * OrderCancelRepository flows.
 */
@HiltViewModel
class EasyCancelViewModel @Inject constructor(
    private val repository: OrderCancelRepository,
) : ViewModel() {


    /**
     * Chooses return over cancel mode. It is passed to the item, reason and cancel requests and
     * gates the address and cargo loading.
     */
    private var isOrderReturnOp = false
    /**
     * Null means the addresses are not loaded yet, so `performCancel` and `showAddressDialog`
     * fetch them with the dialog shown instead of reading the cache.
     */
    private var addressList: List<Address>? = null
    /**
     * Null until `init` runs. `calculateAmountToBeRefunded` and `cancelOrders` force-unwrap it and
     * throw if called before `init`.
     */
    private var orderId: Int? = null
    /**
     * In return mode, `performCancel` will not open the approval dialog until this is set.
     */
    private var rejectAddress: Address? = null
    /**
     * Replaced whole on each successful load. Until then, reason dialogs are sent an empty list.
     */
    private var reasons = mutableListOf<CancelReasonResponseModel>()

    private val _uiState = MutableStateFlow(CancelAbleOrdersUiState())
    val uiState = _uiState.asStateFlow()

    private val _dialogState = MutableStateFlow(DialogUiState())
    val dialogState = _dialogState.asStateFlow()

    /**
     * The buffer keeps events sent while nothing collects. `receiveAsFlow` hands each event to a
     * single collector.
     */
    private val actionChannel = Channel<CancelableOrdersUiAction>(Channel.BUFFERED)
    val actionFlow = actionChannel.receiveAsFlow()

    /**
     * The launched requests run concurrently, and their results may arrive in any order. The mode
     * is stored before the launches because the item and reason requests read it.
     */
    fun init(id: Int, isOrderReturn: Boolean) {
        this.orderId = id
        this.isOrderReturnOp = isOrderReturn
        getCancelableOrderItems(id)
        getCancelReasons()
        if(isOrderReturn) {
            getAvailableCargoCompanies(id)
            getAddressList()
        }
    }

    private fun getCancelableOrderItems(id: Int) = viewModelScope.launch {
        // When the repository returns no flow, the safe call skips collection and the state is
        // left as it was.
        repository.getCancellableOrderItems(id, isOrderReturnOp)?.collectLatest { result ->
            when (result) {
                NetworkResult.OnLoading -> {
                    _uiState.update { it.copy(isLoading = true) }
                }

                is NetworkResult.OnError -> {
                    sendEvent(CancelableOrdersUiAction.CloseScreen)
                }

                is NetworkResult.OnSuccess -> {
                    result.data?.let { data ->
                        _uiState.update {
                            // `addressEnabled` mirrors the mode, so the address field is active
                            // only for returns.
                            it.copy(
                                isLoading = false,
                                content = data.cancelableOrderItemModels.asUiData(),
                                addressEnabled = isOrderReturnOp
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading is ignored here. A failure to load reasons closes the whole screen, just as a failed
     * item load does.
     */
    private fun getCancelReasons() = viewModelScope.launch {
        repository.getCancelReasons(isOrderReturnOp)?.collectLatest { result ->
            when (result) {
                NetworkResult.OnLoading -> {

                }

                is NetworkResult.OnError -> {
                    sendEvent(CancelableOrdersUiAction.CloseScreen)

                }

                is NetworkResult.OnSuccess -> {
                    result.data?.let {
                        reasons = it.toMutableList()
                    }
                }
            }
        }
    }

    /**
     * The request is rebuilt from the current items each time. When it holds no item ids, the
     * refund is cleared locally and no network call is made.
     */
    private fun calculateAmountToBeRefunded() = viewModelScope.launch {
        val canceledProducts = _uiState.value.content.asProductsToBeCanceled(orderId!!)
        if(canceledProducts.orderItemIdList.isEmpty()) {
            _uiState.update { it.copy(amountsToBeRefunded = null) }
        } else {
            repository.calculateAmountToBeRefunded(canceledProducts)
                ?.collectLatest { result ->
                    when (result) {
                        NetworkResult.OnLoading -> _uiState.update { it.copy(isLoading = true) }
                        is NetworkResult.OnError -> sendEvent(
                            CancelableOrdersUiAction.CloseScreen
                        )

                        is NetworkResult.OnSuccess -> {
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    amountsToBeRefunded = result.data
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * For a return with no address chosen, the address picker opens first: from the cache if
     * loaded, otherwise after fetching. The "add new" option is enabled only when
     * `repository.user` is non-null. Every other case goes straight to the approval dialog.
     */
    fun performCancel() {
        if (isOrderReturnOp && rejectAddress == null) {
            if(addressList != null)
                _dialogState.update { DialogUiState(addressList = addressList!!, addNewAddressEnabled = repository.user != null) }
            else
                getAddressList(true)
        } else {
            showApproveDialog()
        }
    }

    /**
     * The first available cargo company is used if any. Outside return mode that list is never
     * loaded, so the code is null. Failures show an error dialog instead of closing the screen.
     */
    fun cancelOrders() = viewModelScope.launch {
        val canceledProducts = _uiState.value.content.asCanceledProducts(
            id = orderId!!,
            cargoCompanyCode = _uiState.value.availableCargoCompaniesModel?.firstOrNull()?.cargoCompanyCode,
            rejectAddressId = rejectAddress?.id
        )
        repository.requestToCancelOrder(canceledProducts = canceledProducts, isReturn = isOrderReturnOp)?.collectLatest { result ->
                when (result) {
                    NetworkResult.OnLoading -> {
                        _uiState.update { it.copy(isLoading = true) }


                    }
                    is NetworkResult.OnError -> {
                        _uiState.update { it.copy(isLoading = false) }
                        _dialogState.update { DialogUiState(error = result.message.orEmpty()) }
                    }

                    is NetworkResult.OnSuccess -> {
                        _uiState.update { it.copy(isLoading = false) }
                        result.data?.let {
                            // Success with null data only clears loading and sends no event.
                            sendEvent(CancelableOrdersUiAction.CancelSuccess(it))
                        }

                    }
                }

            }
    }


    /**
     * Errors leave `availableCargoCompaniesModel` unset, so `cancelOrders` then sends a null cargo
     * code.
     */
    private fun getAvailableCargoCompanies(orderId: Int) = viewModelScope.launch {
        repository.getAvailableCargoCompanies(orderId)?.collectLatest { result ->
            when (result) {
                NetworkResult.OnLoading -> {

                }

                is NetworkResult.OnError -> {

                }

                is NetworkResult.OnSuccess -> {
                    _uiState.update { it.copy(availableCargoCompaniesModel = result.data) }
                }
            }
        }
    }

    /**
     * `showDialog` is true for user-triggered loads. These show loading and open the picker
     * afterwards, while the background load from `init` only fills the cache.
     */
    private fun getAddressList(showDialog: Boolean = false) =
        viewModelScope.launch {
            repository.getAddressList()?.collectLatest { result ->
                when (result) {
                    NetworkResult.OnLoading -> {
                        // A background load keeps whatever loading flag is already set, so it does
                        // not hide an item or refund load in progress.
                        _uiState.update { it.copy(isLoading = showDialog || it.isLoading) }
                    }

                    is NetworkResult.OnError -> {
                        if (showDialog) _uiState.update { it.copy(isLoading = false) }
                        // The error dialog appears even for the background load from `init`.
                        _dialogState.update { DialogUiState(error = result.message.orEmpty()) }
                    }

                    is NetworkResult.OnSuccess -> {
                        result.data?.let { data ->
                            if (showDialog) _uiState.update { it.copy(isLoading = false) }
                            addressList = data
                            // Keep the selected return address only if it is still in the refreshed list
                            rejectAddress?.let {
                                val eligibleRejectAddress = addressList?.any { address ->
                                    address.id == rejectAddress?.id
                                }
                                if (eligibleRejectAddress == true) {
                                    // The stale object is swapped for the refreshed one with the
                                    // same id, so the field text reflects the new data.
                                    addressList?.forEach {
                                        if (it.id == rejectAddress?.id)
                                            setRejectAddress(it)
                                    }
                                } else {
                                    setRejectAddress(null)
                                }
                            }
                            // This runs after any `setRejectAddress` call above, which resets the
                            // dialog state, so the picker opens only after that reset.
                            if (showDialog) {
                                _dialogState.update { DialogUiState(addressList = data, addNewAddressEnabled = repository.user != null) }
                            }
                        }

                    }
                }
            }
        }

    /**
     * Besides storing the address, it rewrites the field text and closes any dialog, including the
     * picker the address was chosen from. Passing null clears both.
     */
    fun setRejectAddress(address: Address?) {
        rejectAddress = address
        _uiState.update {
            it.copy(
                selectedAddress = address?.toFieldText(
                    22
                )
            )
        }
        onDismiss()
    }

    fun updateAddresses() {
        getAddressList(true)
    }

    private fun showApproveDialog() {
        _dialogState.update { DialogUiState(showApprove = true) }
    }

    fun showAddressDialog() {
        if (isOrderReturnOp) {
            if (addressList != null) {
                _dialogState.update { DialogUiState(addressList = addressList!!, addNewAddressEnabled = repository.user != null) }
            } else {
                getAddressList(true)
            }
        }
    }

    /**
     * Works as a toggle. A selected item (one with a reason) is deselected and the refund is
     * recalculated. An unselected item triggers a reason prompt and is not selected until a reason
     * is picked.
     */
    fun checkClick(uiItem: OrderItemUiModel) {
        if (uiItem.reason != null) {
            updateItemReason(uiItem, null)
            calculateAmountToBeRefunded()
        } else {
            sendEvent(CancelableOrdersUiAction.ShowReasonDialog(uiItem, reasons))
        }
    }

    fun dropDownClick(uiItem: OrderItemUiModel) {
        sendEvent(CancelableOrdersUiAction.ShowReasonDialog(uiItem, reasons))
    }

    /**
     * `uiItem` is the snapshot from before the update. For example, choosing a reason for an
     * unselected item recalculates the refund, while changing the reason of an already selected
     * item does not.
     */
    fun reasonSelectClick(uiItem: OrderItemUiModel, reason: CancelReasonResponseModel) {
        updateItemReason(uiItem, reason)
        if (uiItem.reason == null) {
            calculateAmountToBeRefunded()
        }
    }

    private fun updateItemReason(item: OrderItemUiModel, reason: CancelReasonResponseModel?) {
        _uiState.update { state ->

            val updatedItems = state.content.map {
                // Items match by id, and the matched entry becomes a copy of the passed item, not
                // of the one held in state.
                if (it.id == item.id) item.copy(reason = reason) else it
            }
            state.copy(content = updatedItems)
        }
    }

    /**
     * `send` suspends, so it runs in its own coroutine. With the buffered channel it normally
     * returns at once.
     */
    private fun sendEvent(event: CancelableOrdersUiAction) {
        viewModelScope.launch {
            actionChannel.send(event)
        }
    }

    /**
     * A default DialogUiState stands for "no dialog shown".
     */
    fun onDismiss() {
        _dialogState.update { DialogUiState() }
    }

    /**
     * Each intent builds a new helper around this view model and invokes it right away. No helper
     * is kept between intents.
     */
    fun setIntent(intent: OrderCancelIntent) {
        when (intent) {
            OrderCancelIntent.ClickApproveYesButton -> DismissAndCancelOrdersAction(this).invoke()
            OrderCancelIntent.ClickApproveNoButton -> DismissCallback(this).invoke()
            OrderCancelIntent.ClickErrorOkButton -> ErrorOkDismissCallback(this).invoke()
            OrderCancelIntent.DismissAddressList -> AddressListDismissCallback(this).invoke()
            is OrderCancelIntent.SelectAddress -> SetRejectAddressAction(this).invoke(intent.address)
            is OrderCancelIntent.CheckOrderToBeCanceled -> CheckClickHandler(this).invoke(intent.model)
            is OrderCancelIntent.ClickDropdown -> DropDownClickHandler(this).invoke(intent.model)
            OrderCancelIntent.ClickCargoAddress -> ShowAddressDialogAction(this).invoke()
            OrderCancelIntent.ClickCancelOrders -> PerformCancelAction(this).invoke()
        }
    }
}
