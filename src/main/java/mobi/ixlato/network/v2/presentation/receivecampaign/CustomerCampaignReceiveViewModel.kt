/*
 * Keeps two campaign-message checkbox flags in a state flow and sends them to the repository as an
 * update request. The toggles flip those flags, and updateCustomerCampaign reads them, collects
 * the repository's result flow and mirrors its loading phase into the same state. Success also
 * queues a one-off action on a channel, which, unlike the state, is handed to one collector once.
 */
package mobi.ixlato.network.v2.presentation.receivecampaign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.model.request.customercampaign.UpdateCustomerReceiveCampaignRequest
import mobi.ixlato.network.v2.data.repository.CustomerCampaignRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult

@HiltViewModel
class CustomerCampaignReceiveViewModel @Inject constructor(
    private val repository: CustomerCampaignRepository,
) : ViewModel() {

    /**
     * update applies each change atomically against the current value.
     */
    private val _uiState = MutableStateFlow(CustomerCampaignReceiveUiState())
    val uiState: StateFlow<CustomerCampaignReceiveUiState> = _uiState.asStateFlow()

    /**
     * Buffered so actions sent before the screen collects wait; each goes to a single collector.
     */
    private val actionChannel = Channel<CustomerCampaignUiAction>(Channel.BUFFERED)
    val actionFlow: Flow<CustomerCampaignUiAction> = actionChannel.receiveAsFlow()

    /**
     * Flips the flag, so two calls return it to its starting value.
     */
    fun checkUncheckCbAymarka() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isCheckedCbAymarka = !it.isCheckedCbAymarka
                )
            }
        }
    }

    fun checkUncheckCbBeymen() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isCheckedCbBeymen = !it.isCheckedCbBeymen
                )
            }
        }
    }

    /**
     * Flags are read once when the coroutine starts, so toggles after this call are not in the
     * request; the general flag is always sent as true.
     */
    fun updateCustomerCampaign(): Job = viewModelScope.launch {
        val request = UpdateCustomerReceiveCampaignRequest(
            BeymenReceiveCampaignMessages = _uiState.value.isCheckedCbBeymen,
            AymarkaReceiveCampaignMessages = _uiState.value.isCheckedCbAymarka,
            ReceiveCampaignMessages = true
        )

        repository.requestUpdateCustomerReceiveCampaignSettings(
            request = request
        ).collectLatest {
            // Any result other than these three leaves the state unchanged.
            if (it is NetworkResult.OnError) {
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                    )
                }
            } else if (it == NetworkResult.OnLoading) {
                _uiState.update { state ->
                    state.copy(
                        isLoading = true,
                    )
                }
            } else if (it is NetworkResult.OnSuccess) {
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                    )
                }
                // Sent in its own coroutine so a full buffer does not hold up this collector.
                sendEvent(CustomerCampaignUiAction.Success)
            }
        }
    }

    private fun sendEvent(action: CustomerCampaignUiAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }
}
