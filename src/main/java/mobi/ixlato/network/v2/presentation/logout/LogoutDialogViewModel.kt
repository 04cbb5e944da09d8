/*
 * Runs the logout flow and publishes its progress as a state flow for the dialog. Calling logout
 * launches a coroutine in the view model scope. That coroutine collects the repository's guest
 * token stream. A loading emission sets the loading flag, an error emission stores its message,
 * and a success carrying a token runs the local logout steps before the loading flag is cleared.
 */
package mobi.ixlato.network.v2.presentation.logout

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

import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v2.data.repository.ProfileRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult

import com.adjust.sdk.criteo.AdjustCriteo

@HiltViewModel
class LogoutDialogViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(LogoutDialogUiState())
    val uiState: StateFlow<LogoutDialogUiState> = _uiState.asStateFlow()

    /**
     * Returns the launched job so the caller can cancel or join it. Each call starts its own
     * collection.
     */
    fun logout(): Job = viewModelScope.launch {
        // collectLatest cancels the handler for the previous emission when a new one arrives, so a
        // later emission can interrupt the success steps partway.
        profileRepository.getGuestToken().collectLatest { profileResponse ->
            when (profileResponse) {
                is NetworkResult.OnError -> {
                    _uiState.update { uiState ->
                        uiState.copy(
                            isLoading = false,
                            errorMessage = profileResponse.message
                        )
                    }

                }

                NetworkResult.OnLoading -> {
                    // The old error is cleared as soon as a new attempt reports loading.
                    _uiState.update { uiState -> uiState.copy(isLoading = true, errorMessage = null) }
                }

                is NetworkResult.OnSuccess -> {
                    // The email is read first and passed to the analytics logout, and only then is
                    // local state reconfigured with the guest token.
                    profileResponse.data?.let { token ->
                        val email = profileRepository.getEmail()
                        SegmentifyAnalyticManager.segmenifyLogOut(email)
                        profileRepository.configureLocalAfterLogout(token)
                        AdjustCriteo.injectHashedEmailIntoCriteoEvents(null)

                        // Signal to big data
                        BigDataManager.userOperation("logout", null)

                        // No separate logged-out flag exists, so a cleared loading flag with no
                        // error is the only success signal in this state.
                        _uiState.update { uiState -> uiState.copy(isLoading = false, errorMessage = null) }
                    }
                }
            }
        }
    }

}
