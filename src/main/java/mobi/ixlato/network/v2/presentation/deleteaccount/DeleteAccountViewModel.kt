/*
 * Requests a guest token from the profile repository and, once one arrives, ends the local session
 * and reports the logout to analytics. The request's loading, error and success outcomes are
 * mirrored into a LogoutDialogUiState flow for the UI to observe.
 */
package mobi.ixlato.network.v2.presentation.deleteaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.criteo.AdjustCriteo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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
import mobi.ixlato.network.v2.presentation.logout.LogoutDialogUiState

@HiltViewModel
class DeleteAccountViewModel @Inject constructor(
	private val profileRepository: ProfileRepository
) : ViewModel() {

	/**
	 * Only this class writes the state; observers get the read-only view below.
	 */
	private val _uiState: MutableStateFlow<LogoutDialogUiState> = MutableStateFlow(LogoutDialogUiState())
	val uiState: StateFlow<LogoutDialogUiState> = _uiState.asStateFlow()

	fun logoutUser() {
		// Each call starts a new collection in viewModelScope, which is cancelled when the view
		// model is cleared, so calling twice runs two token requests side by side.
		viewModelScope.launch {
			profileRepository.getGuestToken().collectLatest { result ->
				when (result) {
					is NetworkResult.OnSuccess -> {
						// A success that carries null data changes nothing here.
						result.data?.let {guestToken ->
							forceLogoutLocalUser(guestToken)
							// The local logout runs before loading is cleared, so observers see
							// the finished state only after the session has been reset.
							_uiState.update { state -> state.copy(isLoading = false, errorMessage = null) }
						}
					}
					is NetworkResult.OnError -> {
						_uiState.update { state -> state.copy(isLoading = false, errorMessage = result.message) }
					}
					NetworkResult.OnLoading -> {
						_uiState.update { state -> state.copy(isLoading = true, errorMessage = null) }
					}
				}
			}
		}
	}

	/**
	 * The email is read for Segmentify before configureLocalAfterLogout runs with the new guest
	 * token; after that, the Criteo hashed email is cleared and the logout is sent to
	 * BigDataManager.
	 */
	private fun forceLogoutLocalUser(guestToken: String) {
		SegmentifyAnalyticManager.segmenifyLogOut(profileRepository.getEmail())
		profileRepository.configureLocalAfterLogout(guestToken)
		AdjustCriteo.injectHashedEmailIntoCriteoEvents(null)
		BigDataManager.userOperation("logout", null)
	}
}
