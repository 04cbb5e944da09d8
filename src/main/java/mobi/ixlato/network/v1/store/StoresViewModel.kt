/*
 * Loads pickup stores from the repository and derives the city list, the district list and the
 * filtered store list, all published through one StoreUiState flow. init starts collecting the
 * repository, and each successful result replaces the stored list and rebuilds the cities.
 * Choosing a city clears the district choice and the store list, then builds that city's
 * districts. Choosing a district then fills the store list, so both choices work only on the
 * stores loaded last.
 */
package mobi.ixlato.network.v1.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.Collator
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.model.OfflineStore
import mobi.ixlato.network.v1.store.data.StoreRepository
import mobi.ixlato.network.v1.utils.Resource

class StoresViewModel(val repository: StoreRepository) : ViewModel() {

    /**
     * Full copy of the last successful load, from which every derived list is computed.
     */
    private val storesList = mutableListOf<OfflineStore>()
    private val _uiState = MutableStateFlow(StoreUiState())
    val uiState = _uiState.asStateFlow()


    fun init() {
        fetchStores()
    }

    fun dispatchCityChange(city: StoreModelV2): Job {
        return viewModelScope.launch {
            // Clearing selectedDistrict keeps a district from the previous city from staying
            // selected.
            _uiState.update { it.copy(filteredStoreList = emptyList(), selectedCity = city, selectedDistrict = null) }
            // Cities taken from cityList always have a non-null value because groupCities drops
            // null IDs, so this assertion holds for them.
            groupDistrictByCityID(city.value!!)
        }
    }

    fun dispatchDistrictChanges(district: StoreModelV2) {
        // The store list is emptied first, then replaced with the stores whose district ID equals
        // the chosen value.
        _uiState.update { it.copy(filteredStoreList = emptyList(), selectedDistrict = district) }
        val list = arrayListOf<OfflineStore>()
        storesList.forEach { store ->
            if (store.districtID == district.value){
                list.add(store)
            }
        }
        _uiState.update { it.copy(filteredStoreList = list) }
    }

    private fun fetchStores() = viewModelScope.launch {
        viewModelScope.launch {
            repository.fetchPickupLocationList()
                .collect {
                    when (it) {
                        is Resource.Error -> {
                            // An error empties the stored list but leaves the lists already in the
                            // UI state unchanged.
                            storesList.clear()

                        }

                        is Resource.Success -> {
                            storesList.clear()
                            storesList.addAll(it.data)
                            groupCities()
                        }

                    }

                }
        }


    }

    private fun groupCities() {
        val list = arrayListOf<StoreModelV2>()
        storesList.forEach { store ->
            val cityID = store.cityID
            val cityName = store.cityName
            list.add(StoreModelV2(cityName, cityID))
        }

        // Turkish collation at primary strength sorts by base letters and ignores case and accent
        // differences; entries without an ID or name are dropped, and a repeated city ID keeps its
        // first name.
        Collator.getInstance(Locale("tr", "TR")).apply {
            strength = Collator.PRIMARY
        }.let { collator ->
            list
                .filter { it.value != null && !it.text.isNullOrEmpty() }
                .distinctBy { it.value }
                .sortedWith(compareBy(collator) { it.text })
                .run {
                    _uiState.update { it.copy(cityList = this) }
                }
        }
    }

    private fun groupDistrictByCityID(cityID: Int) {
        // When several stores share a district ID, the first store's name is kept; a district with
        // no name sorts last.
        val list = arrayListOf<StoreModelV2>()
        storesList.filter { it.cityID == cityID }.forEach { store ->
            val districtID = store.districtID
            val districtName = store.districtName
            list.add(StoreModelV2(districtName, districtID))
        }

        Collator.getInstance(Locale("tr", "TR")).apply {
            strength = Collator.PRIMARY
        }.let { collator ->
            list
                .distinctBy { it.value }
                .sortedWith(compareBy(nullsLast(collator)) { it.text })
                .run {
                    _uiState.update { it.copy(districtList = this) }
                }
        }
    }

    /**
     * Retries compareAndSet until no other writer has changed the value in between, so function
     * may run more than once and must not have side effects.
     */
    private fun <T> MutableStateFlow<T>.update(function: (T) -> T) {
        while (true) {
            val previous = value
            if (compareAndSet(previous, function(previous))) {
                return
            }
        }
    }

    /**
     * Label and ID pair used for both city and district choices.
     */
    data class StoreModelV2(
        var text: String? = null,
        var value: Int? = null
    )
}
