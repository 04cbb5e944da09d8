/*
 * Holds immutable UI state for stores filtered by city and district; each selection defaults to an
 * empty StoreModelV2 instance rather than null.
 */
package mobi.ixlato.network.v1.store

import mobi.ixlato.network.v1.model.OfflineStore

data class StoreUiState(
    val filteredStoreList: List<OfflineStore> = listOf(),
    val cityList: List<StoresViewModel.StoreModelV2> = listOf(),
    val districtList: List<StoresViewModel.StoreModelV2> = listOf(),
    val selectedCity: StoresViewModel.StoreModelV2? = StoresViewModel.StoreModelV2(),
    val selectedDistrict: StoresViewModel.StoreModelV2? = StoresViewModel.StoreModelV2(),
)
