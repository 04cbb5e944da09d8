/*
 * Loads outlet banners through the repository and exposes them as a read-only state flow for the
 * UI. Construction starts the first fetch, and getOutletCampaigns can be called again to reload.
 * Each emitted NetworkResult is folded into OutletUiState: loading raises the flag, success stores
 * the banners, and an error stores a message and empties the list.
 */
package mobi.ixlato.network.v2.presentation.outlet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.v2.data.repository.OutletRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult

@HiltViewModel
class OutletViewModel @Inject constructor(
    private val outletRepository: OutletRepository
) : ViewModel() {

    /**
     * This is the only writable copy of the state; the UI observes it through uiState.
     */
    private val _uiState = MutableStateFlow(OutletUiState())
    val uiState: StateFlow<OutletUiState> = _uiState.asStateFlow()

    init {
        getOutletCampaigns()
    }

    fun getOutletCampaigns() {
        viewModelScope.launch {
            // The page code depends on the build's IS_NETWORK flag, and the banner device type is
            // always "N".
            outletRepository.fetchOutletPage(
                code = if (BuildConfig.IS_NETWORK) "network-app-outlet" else "divarese-app-outlet",
                bannerDeviceType = "N"
            )
                .collectLatest { response ->
                    when (response) {
                        is NetworkResult.OnError -> {
                            _uiState.update {
                                // A null error message falls back to a fixed text, and data
                                // becomes an empty list rather than null.
                                it.copy(isLoading = false, errorMessage = response.message ?: "Beklenmeyen bir hata oluştu", data = emptyList())
                            }
                        }

                        is NetworkResult.OnLoading -> {
                            _uiState.update {
                                // The previous data is kept, so any banners already loaded stay
                                // visible while reloading.
                                it.copy(isLoading = true, errorMessage = null)
                            }
                        }

                        is NetworkResult.OnSuccess -> {
                            _uiState.update {
                                it.copy(isLoading = false, errorMessage = null, data = response.data ?: emptyList())
                            }
                        }

                        else -> {

                        }
                    }
                }
        }
    }
}
