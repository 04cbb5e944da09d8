/*
 * Drives the forgot-password screen by sending a recovery request and mirroring each network
 * result into one UI state flow. Errors go out as one-off actions through a buffered channel. A
 * successful recovery then fetches a guest token and resets local session data and analytics
 * identity.
 */
package mobi.ixlato.network.v2.presentation.password.forgotpassword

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

import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v2.data.model.request.forgotpasword.RecoverPasswordRequestModel
import mobi.ixlato.network.v2.data.repository.RecoverPasswordRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult

import com.adjust.sdk.criteo.AdjustCriteo

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val repository: RecoverPasswordRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(ForgotPasswordUIState())
    val uiState: StateFlow<ForgotPasswordUIState> = _uiState.asStateFlow()

    /**
     * Buffered, so errors sent before the screen collects are queued; receiveAsFlow hands each
     * action to only one collector.
     */
    private val actionChannel = Channel<ForgotPasswordUiAction>(Channel.BUFFERED)
    val actionFlow: Flow<ForgotPasswordUiAction> = actionChannel.receiveAsFlow()

    /**
     * Returns the launched job so callers can cancel it; collectLatest cancels handling of a
     * result still running when the next one arrives.
     */
    fun recoverPassword(recoverPasswordRequestModel: RecoverPasswordRequestModel): Job = viewModelScope.launch {
        repository.requestRecoverPassword(recoverPasswordRequestModel).collectLatest { result ->
            when (result) {
                is NetworkResult.OnError -> {
                    _uiState.update { it.copy(isLoading = false, isSuccessScreen = false) }
                    // The fallback keeps the error message non-null even when the result carries
                    // none.
                    sendEvent(ForgotPasswordUiAction.Error(result.message ?: "Beklenmeyen bir hata oluştu"))
                }

                NetworkResult.OnLoading -> {
                    _uiState.update { it.copy(isLoading = true, isSuccessScreen = false) }
                }

                is NetworkResult.OnSuccess -> {
                    _uiState.update { it.copy(isLoading = false, isSuccessScreen = true) }
                    // Logout runs in its own coroutine, so this block returns without waiting for
                    // the guest token.
                    logout()
                }
            }
        }
    }

    /**
     * The button is enabled only when both fields are non-blank and neither has an error. For
     * example, text "a", confirm "a" and both errors null gives true, while any error disables it.
     */
    fun checkButtonEnabled(newText: String, newConfirmText: String, newError: String?, newConfirmError: String?) {
        if (newError == null && newConfirmError == null && newText.isNotBlank() && newConfirmText.isNotBlank()) {
            _uiState.update { it.copy(isButtonEnabled = true) }
        } else {
            if (_uiState.value.isButtonEnabled)
                _uiState.update { it.copy(isButtonEnabled = false) }
        }
    }

    /**
     * Swaps the session for a guest one; it toggles isLoading again but leaves isSuccessScreen as
     * recovery set it.
     */
    private fun logout() = viewModelScope.launch {
        repository.getGuestToken().collectLatest { result ->
            when (result) {
                is NetworkResult.OnError -> {
                    _uiState.update { it.copy(isLoading = false) }
                }

                NetworkResult.OnLoading -> {
                    _uiState.update { it.copy(isLoading = true) }
                }

                is NetworkResult.OnSuccess -> {
                    _uiState.update { it.copy(isLoading = false) }
                    // Without a token the remaining logout steps are skipped, though loading has
                    // already been cleared.
                    val guestToken = result.data ?: return@collectLatest
                    // The email is read before the local logout configuration runs.
                    SegmentifyAnalyticManager.segmenifyLogOut(repository.getEmail())
                    repository.configureLocalAfterLogout(guestToken)
                    AdjustCriteo.injectHashedEmailIntoCriteoEvents(null)
                    BigDataManager.userOperation("logout", null)
                }
            }
        }
    }

    /**
     * Launched so the suspending send can run from the non-suspending result handler.
     */
    private fun sendEvent(action: ForgotPasswordUiAction) {
        viewModelScope.launch {
            actionChannel.send(action)
        }
    }
}
