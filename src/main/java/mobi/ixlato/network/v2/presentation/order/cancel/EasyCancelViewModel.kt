/*
 * Drives a screen for cancelling items of one order. `init` loads the cancellable items and the
 * cancel reasons from the repository, and their results feed `uiState` and `reasons`. Picking or
 * clearing a reason on an item changes the content list and starts a refund calculation. Each new
 * calculation cancels the previous one. One-shot actions for the UI go through a buffered channel,
 * and `cancelOrders` sends the request built from the current content.
 */
package mobi.ixlato.network.v2.presentation.order.cancel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.model.response.ordercancel.CancelReasonResponseModel
import mobi.ixlato.network.v2.data.repository.OrderCancelRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.order.model.CancelableItemUiModel
import mobi.ixlato.network.v2.presentation.order.model.asCanceledProducts
import mobi.ixlato.network.v2.presentation.order.model.asProductsToBeCanceled
import mobi.ixlato.network.v2.presentation.order.model.asUiData

class EasyCancelViewModel @Inject constructor(
    private val repository: OrderCancelRepository
) : ViewModel() {
    /**
     * Set only by `init`. The refund calculation and `cancelOrders` read it with `!!`, so `init`
     * must run before any item click or cancel.
     */
    private var orderId: Int? = null
    /**
     * Holds the latest refund calculation, so that a newer selection can cancel an older request
     * still in flight.
     */
    private var refundJob: Job? = null
    /**
     * Stays empty until the reasons request succeeds. Until then, the reason dialog gets an empty
     * list.
     */
    var reasons: MutableList<CancelReasonResponseModel> = mutableListOf()

    private val _uiState = MutableStateFlow(CancelAbleOrdersUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * With a buffered channel, actions sent before the UI collects are queued rather than dropped.
     * `receiveAsFlow` hands each action to only one collector.
     */
    private val actionChannel = Channel<CancelableOrdersUiAction>(Channel.BUFFERED)
    val actionFlow = actionChannel.receiveAsFlow()

    fun init(id: Int) {
        this.orderId = id
        getCancelableOrderItems(id)
        getCancelReasons()
    }

    private fun getCancelableOrderItems(id: Int) =
        viewModelScope.launch {
            // `collectLatest` cancels handling of an older emission when a newer one arrives, so
            // only the newest result updates the state.
            repository.getCancellableOrderItems(id).collectLatest {
                when (it) {
                    is NetworkResult.OnError -> {
                        // Any failure while loading items closes the screen instead of showing
                        // partial content.
                        sendEvent(CancelableOrdersUiAction.CloseScreen)
                    }

                    is NetworkResult.OnLoading -> {
                        _uiState.update {
                            it.copy(isLoading = true)
                        }
                    }

                    is NetworkResult.OnSuccess -> {
                        // A success with null data leaves the state as it was, including
                        // `isLoading` as set by an earlier loading emission.
                        it.data?.let { data ->
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    content = data.cancelableOrderItemModels.asUiData()
                                )
                            }
                        }
                    }
                }
            }
        }

    private fun getCancelReasons() =
        viewModelScope.launch {
            repository.getCancelReasons().collectLatest {
                when (it) {
                    is NetworkResult.OnError -> {
                        sendEvent(CancelableOrdersUiAction.CloseScreen)
                    }

                    is NetworkResult.OnLoading -> {}
                    is NetworkResult.OnSuccess -> {
                        // The whole list is replaced, so repeated successes do not append
                        // duplicates.
                        it.data?.let { data ->
                            reasons = data.toMutableList()
                        }
                    }
                }
            }
        }

    private fun calculateAmountToBeRefunded() =
        viewModelScope.launch(start = CoroutineStart.LAZY) {
            with(uiState.value.content) {
                val requestModel = this.asProductsToBeCanceled(orderId!!)
                // When no item is selected, the refund amount is cleared without a network call,
                // and the spinner of a cancelled earlier request is hidden.
                if (requestModel.orderItemIdList.isEmpty()) {
                    _uiState.update {
                        it.copy(isLoading = false, amountsToBeRefunded = null)
                    }
                    return@launch
                }
                repository.calculateAmountToBeRefunded(requestModel).collectLatest {
                    when (it) {
                        is NetworkResult.OnError -> {
                            sendEvent(CancelableOrdersUiAction.CloseScreen)
                        }

                        is NetworkResult.OnLoading -> {
                            _uiState.update {
                                it.copy(isLoading = true)
                            }
                        }

                        is NetworkResult.OnSuccess -> {
                            // A null `data` here also clears any previously shown amount.
                            _uiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    amountsToBeRefunded = it.data
                                )
                            }
                        }
                    }
                }
            }
        }.also {
            // If `refundJob` was still running, cancelling it makes its `collectLatest` stop, so
            // an older answer cannot overwrite the newer one.
            refundJob?.cancel()
            refundJob = it
            it.start()
        }

    fun cancelOrders() =
        viewModelScope.launch {
            with(uiState.value.content) {
                // The request is built from the content snapshot at the moment the coroutine runs,
                // so later reason changes do not alter a request already sent.
                val requestModel = this.asCanceledProducts(orderId!!)
                repository.requestToCancelOrder(requestModel).collectLatest {
                    when (it) {
                        is NetworkResult.OnError -> {
                            _uiState.update {
                                it.copy(isLoading = false)
                            }
                            // Falls back to an empty message when the error carries none.
                            sendEvent(CancelableOrdersUiAction.Error(it.message ?: ""))
                        }

                        is NetworkResult.OnLoading -> {
                            _uiState.update {
                                it.copy(isLoading = true)
                            }
                        }

                        is NetworkResult.OnSuccess -> {
                            _uiState.update {
                                it.copy(isLoading = false)
                            }
                            it.data?.let { data ->
                                sendEvent(CancelableOrdersUiAction.CancelSuccess(data))
                            }
                        }
                    }
                }
            }
        }

    /**
     * An item with a reason counts as selected. Clicking it clears the reason and recalculates the
     * refund. Clicking an unselected item only opens the dialog, and selection happens later in
     * `reasonSelectClick`.
     */
    fun checkClick(uiItem: CancelableItemUiModel) {
        if (uiItem.reason != null) {
            updateItemReason(uiItem, null)
            calculateAmountToBeRefunded()
        } else {
            sendEvent(CancelableOrdersUiAction.ShowReasonDialog(uiItem, reasons))
        }
    }

    fun dropDownClick(uiItem: CancelableItemUiModel) {
        sendEvent(
            CancelableOrdersUiAction.ShowReasonDialog(uiItem, reasons)
        )
    }

    fun reasonSelectClick(
        uiItem: CancelableItemUiModel,
        reason: CancelReasonResponseModel
    ) {
        updateItemReason(uiItem, reason)
        // `uiItem` is the copy from before the update. Its reason is null only if the item was
        // unselected, so only a new selection triggers a recalculation. Changing one reason to
        // another leaves the set of selected ids unchanged, so nothing is recalculated.
        if (uiItem.reason == null) calculateAmountToBeRefunded()
    }

    private fun updateItemReason(
        uiItem: CancelableItemUiModel,
        reason: CancelReasonResponseModel?
    ) {
        // The matching item is replaced by a copy of the passed `uiItem`, not of the stored one.
        // Any other field that differs in `uiItem` overwrites the state too.
        _uiState.update {
            it.copy(
                content = it.content.map { item ->
                    if (item.id == uiItem.id) uiItem.copy(reason = reason) else item
                }
            )
        }
    }

    private fun sendEvent(action: CancelableOrdersUiAction) {
        // Each event is sent from its own coroutine, so the non-suspending click handlers can emit
        // actions.
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }
}
