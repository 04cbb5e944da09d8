package mobi.ixlato.network.v2.presentation.whichstorein

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.model.response.whichstorein.WhichStoreInResponseModel
import mobi.ixlato.network.v2.data.repository.WhichStoreInRepository
import mobi.ixlato.network.v2.data.util.network.NetworkResult

@HiltViewModel
class WhichStoreInViewModel @Inject constructor(
    private val repository: WhichStoreInRepository
) : ViewModel() {

    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText.asStateFlow()

    private val _stores = MutableStateFlow(listOf<WhichStoreInResponseModel>())
    /**
     * The search text is applied only after 500 ms without changes, while a new store list shows
     * immediately. Upstream stays active for 5 s after the last collector leaves, and the first
     * value is the unfiltered list.
     */
    val stores: StateFlow<List<WhichStoreInResponseModel>> =
        searchText.debounce(500L).combine(_stores) { text, stores ->
            if (text.isBlank()) {
                stores
            }
            else {
                stores.filter {
                    it.doesMatchSearchQuery(text)
                }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), _stores.value)

    /**
     * Each call starts another fetch without cancelling earlier ones.
     */
    fun init(productId: Int) {
        fetchStores(productId)
    }

    fun onSearchTextChange(text: String) {
        // Example: "  abc " is stored as "abc " (trimmed, one trailing space). Blank input becomes
        // "", which shows every store.
        _searchText.value = if (text.trim().isEmpty()) "" else "${text.trim()} "
    }

    private fun fetchStores(productId: Int) = viewModelScope.launch {
        repository.getProductWareHouseStocks(productId = productId).collectLatest {
            when (it) {
                is NetworkResult.OnError -> {

                }
                NetworkResult.OnLoading -> {

                }
                is NetworkResult.OnSuccess -> {
                    // A null payload, as well as loading and error results, keeps the previous
                    // list.
                    it.data?.let { data ->
                        _stores.value = data
                    }
                }
            }
        }
    }

}
