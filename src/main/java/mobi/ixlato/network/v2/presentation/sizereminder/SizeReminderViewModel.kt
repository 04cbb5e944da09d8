/*
 * Holds the screen state for setting a size reminder on a product and drives it from repository
 * calls. All changes go through _uiState.update in viewModelScope, and uiState is a read-only view
 * of them. On construction the view model loads whether the electronic agreement is shown.
 * setSizeReminder maps the repository's result flow to loading, failure or success flags.
 */
package mobi.ixlato.network.v2.presentation.sizereminder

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
import mobi.ixlato.network.v2.data.repository.SizeReminderRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult

@HiltViewModel
class SizeReminderViewModel @Inject constructor(
    private val repository: SizeReminderRepository
) :
    ViewModel() {

    private val _uiState = MutableStateFlow(SizeReminderUiState())
    val uiState: StateFlow<SizeReminderUiState> = _uiState.asStateFlow()

    init {

        checkElectronicAgreementVisibility()
    }

    // Selecting the already selected item clears the selection.
    fun updateSelectedItem(id: Int) {
        viewModelScope.launch {
            _uiState.update {
                // Toggle example: with 3 selected, passing 3 gives null and passing 5 gives 5.
                it.copy(selectedItemId = if (it.selectedItemId == id) null else id)
            }
        }
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the refresh.
     */
    fun checkElectronicAgreementVisibility(): Job = viewModelScope.launch {

        _uiState.update {
            it.copy(isAgreementVisible = repository.isElectronicAgreementVisible())
        }

    }

    fun isLoginRequired(): Boolean {
        // Read straight from the repository on each call rather than kept in uiState.
        return !repository.isLoginUser()
    }

    fun checkUncheckCb() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isCheckedCb = !it.isCheckedCb)
            }
        }
    }

    fun setSizeReminder(productId: Int, selectedItemId: Int) {

        viewModelScope.launch {

            // Any result other than the three checked types leaves the state unchanged.
            repository.setProductReminder(productId, selectedItemId).collectLatest {
                if (it == NetworkResult.OnLoading) {
                    _uiState.update {
                        it.copy(isLoading = true)
                    }
                } else if (it is NetworkResult.OnError) {
                    _uiState.update {
                        it.copy(isLoading = false, isReminderSet = false)
                    }
                } else if (it is NetworkResult.OnSuccess) {
                    _uiState.update {

                        // Agreement consent is recorded only if the agreement was visible when
                        // success arrived.
                        if (it.isAgreementVisible) {
                            repository.setElectronicAgreementUserStatus(true)
                        }
                        it.copy(isLoading = false, isReminderSet = true)
                    }
                }
            }

        }

    }

}
