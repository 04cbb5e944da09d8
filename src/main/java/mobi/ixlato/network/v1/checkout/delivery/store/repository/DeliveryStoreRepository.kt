/*
 * Each method starts one call from the RestControllerFactory singleton and passes it to
 * enqueueInto with the caller's LiveData, an error mapper and a success mapper that wraps the
 * response's result in one DeliveryStoreState subtype. The methods share no state, so calls can
 * overlap and run in any order. The observer tells their answers apart only by the state subtype.
 * getGuestUser is the only method that posts Loading first.
 */
package mobi.ixlato.network.v1.checkout.delivery.store.repository

import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.v1.checkout.delivery.enqueueInto
import mobi.ixlato.network.v1.checkout.delivery.store.viewmodel.DeliveryStoreState
import mobi.ixlato.network.v1.connection.RestControllerFactory

/**
 * Store pickup data: pickup locations, the billing address lists and the guest checks. Every
 * result or error is set on the LiveData it is given.
 */
class DeliveryStoreRepository {

    fun getPickupLocationList(state: MutableLiveData<DeliveryStoreState>) {
        RestControllerFactory.getInstance().storesFactory.pickupLocationList
            .enqueueInto(state, { DeliveryStoreState.Error(it) }) { DeliveryStoreState.PickupLocationList(it.result.orEmpty()) }
    }

    fun getCities(state: MutableLiveData<DeliveryStoreState>) {
        RestControllerFactory.getInstance().locationFactory.getCities("1")
            .enqueueInto(state, { DeliveryStoreState.Error(it) }) { DeliveryStoreState.CityList(it.result.orEmpty()) }
    }

    fun getGuestUser(state: MutableLiveData<DeliveryStoreState>) {
        // Assigning value directly is a LiveData main-thread write, so getGuestUser must be called
        // on the main thread. The observer sees Loading until the network answer replaces it.
        state.value = DeliveryStoreState.Loading
        RestControllerFactory.getInstance().userFactory.guestToken
            .enqueueInto(state, { DeliveryStoreState.Error(it) }) { DeliveryStoreState.GetGuestUser(it.result.orEmpty()) }
    }

    /**
     * pickup tells the pickup-location filter's list from the billing form's.
     */
    fun getDistricts(cityId: String, pickup: Boolean, state: MutableLiveData<DeliveryStoreState>) {
        RestControllerFactory.getInstance().locationFactory.getDistricts(cityId)
            .enqueueInto(state, { DeliveryStoreState.Error(it) }) {
                // Both branches apply orEmpty, so a null result still yields an empty list of the
                // requested subtype.
                if (pickup) DeliveryStoreState.DistrictListPickUp(it.result.orEmpty())
                else DeliveryStoreState.DistrictList(it.result.orEmpty())
            }
    }

    fun getAddressList(token: String, state: MutableLiveData<DeliveryStoreState>) {
        RestControllerFactory.getInstance().userFactory.getAddressList(token)
            .enqueueInto(state, { DeliveryStoreState.Error(it) }) { DeliveryStoreState.AddressList(it.result.orEmpty()) }
    }

    fun getTowns(districtId: String, state: MutableLiveData<DeliveryStoreState>) {
        RestControllerFactory.getInstance().locationFactory.getTowns(districtId)
            .enqueueInto(state, { DeliveryStoreState.Error(it) }) { DeliveryStoreState.TownList(it.result.orEmpty()) }
    }

    fun isGuestByEmail(email: String, isNextButton: Boolean, state: MutableLiveData<DeliveryStoreState>) {
        RestControllerFactory.getInstance().userFactory.isGuestByEmail(email)
            .enqueueInto(state, { DeliveryStoreState.Error(it) }) {
                // Comparing with true maps both false and a null result to false. isNextButton
                // passes through unchanged so the observer knows which button started the check.
                DeliveryStoreState.IsGuestByEmail(it.result == true, isNextButton)
            }
    }
}
