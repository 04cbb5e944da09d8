/*
 * Loads the loyalty card profile from the repository and publishes it as one
 * `NetPointsProfileUiState` that the screen observes through `uiState`. When a successful profile
 * names a background content page, a second repository flow is collected to add `contentData`.
 * Both flows write to the same state, so loading ends when whichever request finishes last resets
 * it. Nothing loads until `init` is called.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.repository.NetPointsCardProfileRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.netpoints.model.ContentData

@HiltViewModel
class NetPointsCardProfileViewModel @Inject constructor(
    private val repository: NetPointsCardProfileRepository
): ViewModel() {

    /**
     * Shared by both loads; every write goes through `update` with `copy`, so each handler changes
     * only the fields it names and keeps the others.
     */
    private val _uiState = MutableStateFlow(NetPointsProfileUiState())
    val uiState: StateFlow<NetPointsProfileUiState> = _uiState

    /**
     * Each call launches a new collection, so calling it twice runs two profile loads side by
     * side.
     */
    fun init() {
        getProfileData()
    }


    private fun getProfileData() = viewModelScope.launch {
        repository.getLoyaltyCardProfile().collectLatest { result ->
            when(result) {
                is NetworkResult.OnSuccess -> {
                    val data = result.data
                    if (data != null) {
                        // isLoading is not cleared here, so it keeps the value OnLoading set while
                        // getContent runs; getContent's handlers reset it, or it is reset below
                        // when there is no content page.
                        _uiState.update { state ->
                            state.copy(uiData = data.toNetpointsProfileUiData(), error = null)
                        }
                        // Load the background content page once the profile points to one
                        data.loyaltyCardProfileBackground.contentPageUri?.let { getContent(it) }
                            ?: _uiState.update { state -> state.copy(loading = false) }
                    } else {
                        // A success without data is shown like an error, using a fixed message.
                        _uiState.update { state ->
                            state.copy(loading = false, uiData = null, error = "Bir hata oluştu")
                        }
                    }
                }
                is NetworkResult.OnError -> {
                    _uiState.update { state ->
                        state.copy(loading = false, uiData = null, error = result.message)
                    }
                }
                // Loading clears earlier data and errors, so a reload never shows stale profile
                // fields.
                NetworkResult.OnLoading -> _uiState.update { state ->
                    state.copy(loading = true, uiData = null, error = null)
                }
            }
        }

    }

    /**
     * Runs in its own coroutine, so every profile success with a page URI starts another content
     * load.
     */
    private fun getContent(contentPath: String) = viewModelScope.launch {
        repository.getLoyaltyContent(contentPath).collectLatest { result ->
            when(result) {
                is NetworkResult.OnError -> _uiState.update { it.copy(loading = false) }
                NetworkResult.OnLoading -> _uiState.update { it.copy(loading = true) }
                is NetworkResult.OnSuccess -> _uiState.update {
                    it.copy(
                        loading = false,
                        contentData = ContentData(result.data?.title, result.data?.body)
                    )
                }
            }
        }
    }

    /**
     * Clears only the error, typically once the UI has shown it.
     */
    fun resetError() = _uiState.update { it.copy(error = null) }
}
