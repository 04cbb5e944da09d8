/*
 * Loads a cart for a pickup location from CartRepository and folds each network result into one
 * CartSummaryUiState, exposed as a read-only StateFlow. getCart drives the loading, error and
 * success transitions, while onDismiss only clears a shown error. Both write through update on the
 * same private flow, so the latest write wins.
 */
package mobi.ixlato.network.v2.presentation.cart.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.repository.CartRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.cart.cart.mapper.mergeInto
import mobi.ixlato.network.v2.presentation.cart.cart.mapper.toPriceInfoUiData
import mobi.ixlato.network.v2.presentation.checkout.complete.data.PriceInfoUiData
import mobi.ixlato.network.v2.util.AppConfig

@HiltViewModel
class CartSummaryViewModel @Inject constructor(
    val repository: CartRepository,
) : ViewModel() {

    /**
     * Single source of truth; it starts from the default CartSummaryUiState before any getCart
     * call.
     */
    private val _summaryUiState = MutableStateFlow(CartSummaryUiState())
    val summaryUiState: StateFlow<CartSummaryUiState> = _summaryUiState

    /**
     * Each call launches a new collection in viewModelScope; earlier calls are not cancelled here,
     * so the caller holds the returned Job to stop one.
     */
    fun getCart(pickUpLocationId: Int?): Job =
        viewModelScope.launch {
            repository.getCart(pickUpLocationId).collectLatest { networkResult ->
                when (networkResult) {
                    is NetworkResult.OnError -> {
                        // Keeps the last cart data, so a failed refresh still shows the previous
                        // summary alongside the message.
                        _summaryUiState.update { uiState ->
                            uiState.copy(
                                loading = false,
                                error = networkResult.message
                            )
                        }
                    }

                    // Only sets loading; a stale error stays until a success or onDismiss clears
                    // it.
                    NetworkResult.OnLoading -> {
                        _summaryUiState.update { uiState ->
                            uiState.copy(
                                loading = true
                            )
                        }
                    }

                    is NetworkResult.OnSuccess -> {
                        // A null payload yields an empty list rather than null, and price info
                        // likewise falls back to a default PriceInfoUiData below.
                        val cartWithItems = networkResult.data?.mergeInto(null)?.toMutableList() ?: mutableListOf()
                        _summaryUiState.update { uiState ->
                            uiState.copy(
                                cartItems = cartWithItems,
                                priceInfo = networkResult.data?.toPriceInfoUiData()
                                    ?: PriceInfoUiData(),
                                discountsSummary = networkResult.data?.discountsSummary,
                                paymentSummary = networkResult.data?.paymentSummary,
                                summaryVersion = AppConfig.summaryVersion,
                                loading = false,
                                error = null
                            )
                        }
                    }
                }
            }
        }

    /**
     * Leaves loading and cart data untouched.
     */
    fun onDismiss() {
        _summaryUiState.update { uiState ->
            uiState.copy(
                error = null
            )
        }
    }
}
