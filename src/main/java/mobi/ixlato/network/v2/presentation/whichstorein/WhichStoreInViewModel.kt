/*
 * Holds the store list for one product and a search query, and exposes a filtered view of that
 * list. init starts a fetch from the repository. Each successful result with data replaces the
 * full list, while loading and error results leave it unchanged. The search text is debounced by
 * 500 ms and combined with the full list, so a new list or a settled query recomputes the filtered
 * stores. The filtered flow stays active while any collector is present and for 5 seconds after
 * the last one leaves.
 */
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
import mobi.ixlato.network.v2.data.model.response.whichstorein.StockModel
import mobi.ixlato.network.v2.data.model.response.whichstorein.getSizeText

@HiltViewModel
class WhichStoreInViewModel @Inject constructor(
    private val repository: WhichStoreInRepository
) : ViewModel() {

    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText.asStateFlow()

    private val _stores = MutableStateFlow(listOf<WhichStoreInResponseModel>())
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

    fun init(productId: Int) {
        fetchStores(productId)
    }

    fun onSearchTextChange(text: String) {
        // Whitespace-only input becomes an empty string, which shows the full list. Inputs that
        // differ only in outer spaces map to the same value, and StateFlow does not re-emit an
        // equal value; e.g. "ab" and " ab " both become "ab ".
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
                    it.data?.let { data ->
                        _stores.value = data
                    }
                }
            }
        }
    }

}

fun WhichStoreInResponseModel.doesMatchSearchQuery(query: String): Boolean {
    // Name and address are only searched for queries that are not a single character
    val matchesName = if (query.trim().length != 1) name?.contains(query.trim(), ignoreCase = true) == true else false
    val matchesAddress = if (query.trim().length != 1) address?.contains(query.trim(), ignoreCase = true) == true else false
    // Size text is checked for every query length, including single characters, so a one-letter
    // query can still match a store through any stock whose size text contains that letter.
    val matchesSizeText = stocks?.filter { stock: StockModel ->
        stock.getSizeText().contains(query.trim(), ignoreCase = true)
    }

    // A null stocks list counts as no size match.
    return matchesName || matchesAddress || matchesSizeText?.isNotEmpty() == true
}
