/*
 * Loads an HTML content page and its title from the repository and exposes the result as one UI
 * state for a bottom sheet. getContentHtml collects the repository flow in viewModelScope and
 * folds each NetworkResult into the shared MutableStateFlow through update. hideBottomSheet only
 * clears the sheet flag. Success, success without data, and error all open the sheet, so the UI
 * shows either the content or an error message.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.cancelsuccess

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.repository.OrderCancelSuccessRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.order.model.OrderCancelSuccessUiModel

@HiltViewModel
class OrderCancelSuccessViewModel @Inject constructor(
    private val orderCancelSuccessRepository: OrderCancelSuccessRepository
) : ViewModel() {

    private val _orderCancelUiState = MutableStateFlow(OrderCancelSuccessUiModel())
    val orderCancelUiState: StateFlow<OrderCancelSuccessUiModel> = _orderCancelUiState.asStateFlow()

    /**
     * Returns the Job so the caller can cancel collection; each call launches a new collector, so
     * repeated calls run side by side on the same state.
     */
    fun getContentHtml(): Job = viewModelScope.launch {
        // collectLatest cancels unfinished handling of an older emission when a newer one arrives.
        orderCancelSuccessRepository.getContentHtmlWithTitle("app-iade-kosullari").collectLatest {
            when (it) {
                is NetworkResult.OnSuccess -> {
                    // A success without data is treated as an error: content and title are cleared
                    // and a fixed fallback message is set.
                    if (it.data != null) {
                        _orderCancelUiState.update { orderCancelState ->
                            orderCancelState.copy(
                                isLoading = false,
                                error = null,
                                orderCancelContent = it.data.body,
                                title = it.data.title,
                                isSheetOpen = true
                            )
                        }
                    } else {
                        _orderCancelUiState.update { orderCancelState ->
                            orderCancelState.copy(
                                isLoading = false,
                                error = "Beklenmeyen bir hata oluştu.",
                                orderCancelContent = null,
                                title = null,
                                isSheetOpen = true
                            )
                        }
                    }
                }

                is NetworkResult.OnLoading -> {
                    // Only the loading flag changes, so previous content, error and sheet state
                    // stay as they were.
                    _orderCancelUiState.update { orderCancelState ->
                        orderCancelState.copy(
                            isLoading = true
                        )
                    }
                }

                is NetworkResult.OnError -> {
                    // Uses the fixed fallback message when the error carries no message of its
                    // own.
                    _orderCancelUiState.update { orderCancelState ->
                        orderCancelState.copy(
                            isLoading = false,
                            error = it.message ?: "Beklenmeyen bir hata oluştu.",
                            orderCancelContent = null,
                            title = null,
                            isSheetOpen = true
                        )
                    }
                }

                else -> {}
            }
        }
    }

    fun hideBottomSheet() {
        // Leaves content, title and error in place, so closing the sheet does not discard what was
        // loaded.
        _orderCancelUiState.update {
            it.copy(
                isSheetOpen = false
            )
        }
    }
}
