/*
 * Drives a screen where the user applies stored card balance to a cart or removes it. Each public
 * call launches a coroutine in viewModelScope that collects a repository flow and folds its
 * loading, error and success emissions into one ImfBalanceUiModel held in a StateFlow. A
 * successful balance load caches the usage upper limit and then triggers a max-cart-amount query.
 * Later use requests are checked against that cached limit before they reach the repository.
 * Successful use or removal leaves the state unchanged and sends a one-off OnFinish action through
 * a buffered channel exposed as actionFlow.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.repository.ImfCardRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.util.formatters.toPriceFormat

@HiltViewModel
class ImfBalanceEntryViewModel @Inject constructor(
    private val imfCardRepository: ImfCardRepository
) : ViewModel() {

    /**
     * One state object is shared by every flow below, and each update copies it, so fields a
     * handler does not name keep their previous values. The loading flag ends up as set by
     * whichever emission arrived last.
     */
    private val _uiState = MutableStateFlow(ImfBalanceUiModel())
    val uiState: StateFlow<ImfBalanceUiModel> = _uiState

    /**
     * One-shot actions: receiveAsFlow hands each queued action to just one collector, and the
     * buffer holds actions sent while nothing collects.
     */
    private val actionChannel = Channel<ImfCardBalanceEntryUiAction>(Channel.BUFFERED)
    val actionFlow = actionChannel.receiveAsFlow()

    /**
     * Cached from the latest successful balance load; while it is null, useBalanceOnCart skips its
     * limit check.
     */
    private var upperLimit: Double? = null

    fun getBalanceInformation(canRemove: Boolean) = viewModelScope.launch {
        imfCardRepository.getImfBalanceInformation().collectLatest { networkResult ->
            when (networkResult) {
                is NetworkResult.OnError -> {
                    _uiState.update { it.copy(loading = false, error = networkResult.message.toString()) }
                }
                is NetworkResult.OnLoading -> {
                    _uiState.update { it.copy(loading = true) }
                }
                is NetworkResult.OnSuccess -> {
                    networkResult.data?.let { data ->
                        var cardToShow = ""
                        // Only the first 16 characters are kept; a longer value is cut to indices
                        // 0 through 15.
                        val cardNumber = if(data.cardNumber?.length!! >= 16) {
                            data.cardNumber!!.substring(0..15)
                        } else data.cardNumber!!
                        // Group the card number in blocks of four digits
                        cardNumber.forEachIndexed { index, char ->
                            cardToShow += char+""
                            // A space follows indices 3, 7 and 11 but not 15, so
                            // "1234567812345678" becomes "1234 5678 1234 5678" with no trailing
                            // space, and a ten-character "1234567890" becomes "1234 5678 90".
                            if (index % 4 == 3 && index!=15) {
                                cardToShow +=" "
                            }
                        }
                        upperLimit = data.imfBalanceUsageUpperLimit
                        _uiState.update {
                            it.copy(
                                loading = false,
                                error = null,
                                balanceAmount = data.balanceAmount,
                                cardNumber = cardToShow,
                                removeEnabled = canRemove,
                                balanceUsageError = null,
                                imfBalanceUsageUpperLimitMessage = data.imfBalanceUsageUpperLimitMessage,
                                totalBalance = data.totalBalanceV2,
                                imfBalanceUsageUpperLimit = data.imfBalanceUsageUpperLimit
                            )
                        }
                        // Runs as its own coroutine after each success is applied, so
                        // maxCartAmount fills in after the balance fields.
                        calculateMaxAmount()
                    }
                }
            }

        }
    }

    fun useBalanceOnCart(amount: String) {
        // An empty amount never reaches the repository; only balanceUsageError is set.
        if (amount.isEmpty()) {
            _uiState.update { it.copy(balanceUsageError = "Lütfen bakiye giriniz") }
            return
        }
        // A comma is read as the decimal separator, so with a limit of 100 the input "150,5"
        // parses to 150.5 and is rejected. Input that does not parse skips this check and is sent
        // to the repository as typed.
        if (upperLimit != null && amount.replace(',', '.').toDoubleOrNull()?.let { it > upperLimit!! } == true) {
            _uiState.update {
                it.copy(
                    balanceUsageError = "Bakiye kullanımı için üst limit ${
                        upperLimit.toPriceFormat()
                    }'dir.",
                    loading = false
                )
            }
            return
        }

        viewModelScope.launch {

            imfCardRepository.useImfBalanceOnCart(amount).collectLatest { networkResult ->
                when (networkResult) {
                    is NetworkResult.OnError -> {
                        // Usage failures go to balanceUsageError rather than error, so
                        // dismissDialog does not clear them.
                        _uiState.update {
                            it.copy(
                                loading = false,
                                balanceUsageError = networkResult.message.toString()
                            )
                        }
                    }
                    is NetworkResult.OnLoading -> _uiState.update { it.copy(loading = true) }
                    is NetworkResult.OnSuccess -> {
                        // Loading is not reset here; the only outcome of success is the OnFinish
                        // action.
                        sendEvent(ImfCardBalanceEntryUiAction.OnFinish)
                    }
                }
            }
        }
    }

    fun removeBalanceFromCart() = viewModelScope.launch {
        imfCardRepository.removeImfBalanceFromCart().collectLatest { networkResult ->
            when (networkResult) {
                is NetworkResult.OnError -> {
                    // Removal failures use the general error field, which is the one dismissDialog
                    // clears.
                    _uiState.update {
                        it.copy(
                            loading = false,
                            error = networkResult.message.toString()
                        )
                    }
                }
                is NetworkResult.OnLoading -> _uiState.update {
                    it.copy(
                        loading = true
                    )
                }
                is NetworkResult.OnSuccess -> {
                    sendEvent(ImfCardBalanceEntryUiAction.OnFinish)
                }
            }
        }
    }

    fun dismissDialog() {
        _uiState.update {
            it.copy(error = null)
        }
    }

    private fun sendEvent(imfCardBalanceEntryUiAction: ImfCardBalanceEntryUiAction) {
        viewModelScope.launch {
            // send suspends when the buffer is full, so it runs in its own coroutine and never
            // blocks the caller.
            actionChannel.send(imfCardBalanceEntryUiAction)
        }
    }

    /**
     * Only a success with non-null data writes maxCartAmount; an error just clears loading and
     * keeps any earlier value.
     */
    fun calculateMaxAmount() = viewModelScope.launch {
        imfCardRepository.calculateMaxAmount().collectLatest { networkResult ->
            when (networkResult) {
                is NetworkResult.OnSuccess -> {
                    networkResult.data?.let { maxAmount ->
                        _uiState.update { it.copy(maxCartAmount = maxAmount, loading = false) }
                    }
                }
                NetworkResult.OnLoading -> _uiState.update { it.copy(loading = true) }
                is NetworkResult.OnError -> _uiState.update { it.copy(loading = false) }
            }
        }
    }
}
