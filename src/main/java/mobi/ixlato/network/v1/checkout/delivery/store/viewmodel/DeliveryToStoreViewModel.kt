/*
 * Maps each intent to one repository call and hands the repository the view model's own mutable
 * LiveData, so results are posted there instead of being returned. Observers get only the
 * read-only view, which holds Init until a repository call writes to it.
 */
package mobi.ixlato.network.v1.checkout.delivery.store.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.ixlato.network.v1.checkout.delivery.store.repository.DeliveryStoreRepository

class DeliveryToStoreViewModel(
    private val deliveryStoreRepository: DeliveryStoreRepository
) : ViewModel() {

    /**
     * One state holder is shared by every request, so whichever call writes last decides what
     * observers see.
     */
    private val _deliveryToStoreLiveData: MutableLiveData<DeliveryStoreState> = MutableLiveData(DeliveryStoreState.Init)
    val deliveryToStoreLiveData: LiveData<DeliveryStoreState>
        get() = _deliveryToStoreLiveData

    /**
     * Both district intents reach the same getDistricts call and differ only in the flag: false
     * for FetchDistrictList, true for FetchDistrictListPickup.
     */
    fun dispatchIntent(intent: DeliveryToStoreIntent) {
        when (intent) {
            is DeliveryToStoreIntent.FetchPickupLocationList -> deliveryStoreRepository.getPickupLocationList(_deliveryToStoreLiveData)
            is DeliveryToStoreIntent.FetchCityList -> deliveryStoreRepository.getCities(_deliveryToStoreLiveData)
            is DeliveryToStoreIntent.GetGuestUser -> deliveryStoreRepository.getGuestUser(_deliveryToStoreLiveData)
            is DeliveryToStoreIntent.FetchDistrictList -> deliveryStoreRepository.getDistricts(intent.cityId,false,
                _deliveryToStoreLiveData
            )
            is DeliveryToStoreIntent.FetchAddressList -> deliveryStoreRepository.getAddressList(intent.token,_deliveryToStoreLiveData)
            is DeliveryToStoreIntent.FetchTownList -> deliveryStoreRepository.getTowns(intent.districtId, _deliveryToStoreLiveData)
            is DeliveryToStoreIntent.FetchIfRegistered -> deliveryStoreRepository.isGuestByEmail(intent.email,intent.isNextButton, _deliveryToStoreLiveData)
            is DeliveryToStoreIntent.FetchDistrictListPickup -> deliveryStoreRepository.getDistricts(intent.cityId,true,
                _deliveryToStoreLiveData
            )
        }
    }
}
