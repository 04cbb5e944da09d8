/*
 * Runs the password-change screen: field checks turn the submit button on or off, and a submit
 * collects the repository's result stream to set the loading flag. Lasting state sits in an
 * observable StateFlow. Success and error results go through a buffered channel, so each one is
 * handled once rather than replayed.
 */
package mobi.ixlato.network.v2.presentation.password.passwordoperations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

import mobi.ixlato.network.v2.data.repository.ChangePasswordRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val repository: ChangePasswordRepository
) : ViewModel() {

    /**
     * Changed only through update, so each change is an atomic read-copy-write of the current
     * state.
     */
    private val _uiState = MutableStateFlow(ChangePasswordUIState())
    val uiState: StateFlow<ChangePasswordUIState> = _uiState.asStateFlow()

    /**
     * Buffered, so events sent before the screen starts collecting are held. receiveAsFlow gives
     * each event to just one collector.
     */
    private val actionChannel = Channel<ChangePasswordUiAction>(Channel.BUFFERED)
    val actionFlow:Flow<ChangePasswordUiAction> = actionChannel.receiveAsFlow()

    /**
     * Returns the launched Job so the caller can cancel or join the request. The work belongs to
     * viewModelScope and stops when the view model is cleared.
     */
    fun changePassword(oldPassword: String, newPassword: String): Job {
        return viewModelScope.launch {
            // collectLatest cancels the handling of an earlier emission if a newer one arrives
            // before that handling finishes.
            repository.requestChangePassword(oldPassword, newPassword).collectLatest { response ->   /* Taken from network request */
                when (response) {
                    /* Error  */
                    is NetworkResult.OnError -> {
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                isButtonEnabled = state.isButtonEnabled
                            )
                        }
                        // Loading is cleared before the event is queued, so the error reaches the
                        // screen with the spinner already off.
                        sendEvent(ChangePasswordUiAction.Error(response.message.toString()))
                    }

                    /* Loading  */
                    NetworkResult.OnLoading -> {
                        _uiState.update { state ->
                            state.copy(
                                isLoading = true,
                                isButtonEnabled = state.isButtonEnabled
                            )
                        }
                    }

                    /* Success  */
                    is NetworkResult.OnSuccess -> {
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                isButtonEnabled = state.isButtonEnabled
                            )
                        }
                        sendEvent(ChangePasswordUiAction.Success)
                    }
                }
            }
        }
    }

    /**
     * Turns the button on only when every field is non-blank and has no error. For example, if all
     * errors are null but the confirm field is blank, the button stays off.
     */
    fun checkButtonEnabled(
        currentText: String,
        newText: String,
        newConfirmText: String,
        currentError: String?,
        newError: String?,
        newConfirmError: String?
    ) {
        /* All inputs must be valid */
        if (currentError == null &&
            newError == null &&
            newConfirmError == null &&
            currentText.isNotBlank() &&
            newText.isNotBlank() &&
            newConfirmText.isNotBlank()
        ) {
            _uiState.update { state ->
                state.copy(
                    isLoading = state.isLoading,
                    isButtonEnabled = true
                )
            }
        } else if (_uiState.value.isButtonEnabled) {  /* Otherwise, change button state to 'false'  */
            // Reached only when the button was on, so an already-off state is not written again.
            _uiState.update { state ->
                state.copy(
                    isLoading = state.isLoading,
                    isButtonEnabled = false
                )
            }
        }
    }

    /**
     * Sends from a new coroutine, so the caller never suspends if the buffer is full.
     */
    private fun sendEvent(action: ChangePasswordUiAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }

}
