/*
 * Runs a screen that changes the user's cell phone or email. Each update method starts a coroutine
 * in viewModelScope that collects the repository's NetworkResult flow, sets the loading flag in
 * uiState, and turns success or error into a one-off action. uiState holds lasting state that
 * observers can read again at any time. actionFlow hands each action out once through a buffered
 * channel. Both methods write to the same state and channel, so overlapping calls interleave their
 * loading updates.
 */
package mobi.ixlato.network.v2.presentation.userinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.model.request.userinfo.UpdateUserCellPhoneReqModel
import mobi.ixlato.network.v2.data.model.request.userinfo.UpdateUserEmailReqModel
import mobi.ixlato.network.v2.data.model.response.userinfo.toConfigurationModel
import mobi.ixlato.network.v2.data.repository.UpdateUserRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult

@HiltViewModel
class ChangeUserInfoViewModel @Inject constructor(
    private val updateUserRepository: UpdateUserRepository
): ViewModel() {

    /**
     * Loading is set to true on OnLoading and back to false on OnError, or on OnSuccess that
     * carries data.
     */
    private val _uiState: MutableStateFlow<ChangeUserInfoUIState> = MutableStateFlow(ChangeUserInfoUIState())
    val uiState: StateFlow<ChangeUserInfoUIState> = _uiState

    /**
     * A buffered channel lets sends finish before any collector is active, so actions wait in the
     * buffer instead of being lost while the UI is not collecting.
     */
    private val actionChannel = Channel<ChangeUserInfoUiAction>(Channel.BUFFERED)

    /**
     * With receiveAsFlow, each action goes to only one collector and is not replayed to later
     * ones.
     */
    val actionFlow: Flow<ChangeUserInfoUiAction> = actionChannel.receiveAsFlow()

    /**
     * The returned Job lets the caller cancel the request while it runs.
     */
    fun updateUserCellPhone(requestModel: UpdateUserCellPhoneReqModel) : Job =
        viewModelScope.launch {
            updateUserRepository.updateUserCellPhone(requestModel).collectLatest { result ->
                when (result) {
                    NetworkResult.OnLoading -> {
                        _uiState.update {
                            it.copy(
                                loading = true
                            )
                        }
                    }
                    is NetworkResult.OnSuccess -> {
                        result.data?.let {
                            _uiState.update { it.copy(loading = false) }
                            sendEvent(ChangeUserInfoUiAction.StartOtp(it.toConfigurationModel()))
                        }
                    }
                    is NetworkResult.OnError -> {
                        _uiState.update { it.copy(loading = false) }
                        // A null error message falls back to the fixed text.
                        sendEvent(ChangeUserInfoUiAction.ShowMessage(result.message ?: "Bir hata oluştu."))
                    }
                }
            }
        }

    /**
     * Same loading, OTP and message handling as the cell phone path, but for the email request.
     */
    fun updateUserEmail(requestModel: UpdateUserEmailReqModel): Job =
        viewModelScope.launch {
            updateUserRepository.updateUserEmail(requestModel).collectLatest { result ->
                when (result) {
                    NetworkResult.OnLoading -> {
                        _uiState.update {
                            it.copy(
                                loading = true
                            )
                        }
                    }
                    is NetworkResult.OnSuccess -> {
                        result.data?.let {
                            _uiState.update { it.copy(loading = false) }
                            sendEvent(ChangeUserInfoUiAction.StartOtp(it.toConfigurationModel()))
                        }
                    }
                    is NetworkResult.OnError -> {
                        _uiState.update { it.copy(loading = false) }
                        sendEvent(ChangeUserInfoUiAction.ShowMessage(result.message ?: "Bir hata oluştu."))
                    }
                }
            }
        }

    /**
     * Sending in its own coroutine keeps the flow collector from suspending when the channel
     * buffer is full.
     */
    private fun sendEvent(action: ChangeUserInfoUiAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }
}
