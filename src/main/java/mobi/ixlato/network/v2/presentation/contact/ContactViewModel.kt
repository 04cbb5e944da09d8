/*
 * Holds the contact screen's state in one private mutable flow, seeded from the repository's user
 * and exposed read-only as uiState. Each public method launches a coroutine in viewModelScope that
 * replaces the state with a changed copy.
 */
package mobi.ixlato.network.v2.presentation.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.repository.ContactRepository

@HiltViewModel
class ContactViewModel @Inject constructor(repository: ContactRepository) : ViewModel() {

    private val _uiState: MutableStateFlow<ContactUiState>
    val uiState: StateFlow<ContactUiState>

    init {
        // getUser() is called once for each field; a null user leaves both the name and the email
        // as empty strings.
        _uiState = MutableStateFlow(
            ContactUiState(
                contactName = repository.getUser()?.fullName ?: "",
                contactEmail = repository.getUser()?.email ?: ""
            )
        )
        uiState = _uiState.asStateFlow()
    }

    fun selectTab(isSelected: Boolean) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isSelectedFirstTab = isSelected)
            }
        }
    }

    fun checkUncheckCbMail() {
        viewModelScope.launch {
            // Toggles from the current value inside update, so two calls restore the original flag
            // and concurrent toggles are not lost.
            _uiState.update {
                it.copy(isMailCBChecked = !it.isMailCBChecked)
            }
        }
    }

    fun checkUncheckCbPhone() {
        viewModelScope.launch {
            _uiState.update { it.copy(isPhoneCBChecked = !it.isPhoneCBChecked) }
        }
    }
}
