/*
 * Routes address, region and guest-user requests to the repository and exposes their outcome as
 * one observable state. A caller sends a DeliveryHomeIntent to dispatchIntent, which unpacks that
 * intent's fields and passes them, together with the single private MutableLiveData, to the
 * matching repository method. Observers read that holder through the read-only
 * addressListLiveData, which holds DeliveryHomeState.Init until something else is written.
 */
package mobi.ixlato.network.v1.checkout.delivery.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.ixlato.network.v1.checkout.delivery.home.repository.DeliveryHomeRepository
import mobi.ixlato.network.v1.checkout.delivery.home.viewmodel.intent.DeliveryHomeIntent
import mobi.ixlato.network.v1.checkout.delivery.home.viewmodel.state.DeliveryHomeState

class DeliveryHomeViewModel(
    private val deliveryHomeRepository: DeliveryHomeRepository
): ViewModel(){

    /**
     * Despite its name, all six branches hand over this same holder, so its value is whatever
     * state the repository last wrote for any request, not only address lists.
     */
    private val _addressListLiveData: MutableLiveData<DeliveryHomeState> = MutableLiveData(DeliveryHomeState.Init)
    val addressListLiveData: LiveData<DeliveryHomeState> =  _addressListLiveData

    fun dispatchIntent(intent: DeliveryHomeIntent) {
        // Each of the six DeliveryHomeIntent subclasses has its own branch; nothing is returned,
        // so callers see results only through addressListLiveData.
        when (intent) {
            is DeliveryHomeIntent.FetchAddressList -> {
                deliveryHomeRepository.getAddressList(
                    intent.token,
                    _addressListLiveData
                )
            }
            is DeliveryHomeIntent.FetchCityList -> {
                deliveryHomeRepository.getCityList(
                    _addressListLiveData
                )
            }
            is DeliveryHomeIntent.FetchDistrictList -> {
                deliveryHomeRepository.getDistricts(
                    intent.cityId,
                    intent.isShipping,
                    _addressListLiveData
                )
            }
            is DeliveryHomeIntent.FetchTownList -> {
                deliveryHomeRepository.getTowns(
                    intent.districtId,
                    intent.isShipping,
                    _addressListLiveData
                )
            }
            is DeliveryHomeIntent.GetGuestUser -> {
                deliveryHomeRepository.getGuestUser(
                    _addressListLiveData
                )
            }
            is DeliveryHomeIntent.FetchIfRegistered -> {
                deliveryHomeRepository.isGuestByEmail(
                    intent.email,
                    intent.isNextButton,
                    _addressListLiveData
                )
            }
        }
    }
}
