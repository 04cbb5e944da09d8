/*
 * Follows the same pattern as the add-address repository: each method gets one call from
 * RestControllerFactory.getInstance(), runs it through enqueueInto and maps the answer to a
 * DeliveryHomeState. Only getGuestUser sets Loading first; the other calls leave the previous
 * state in place until their answer arrives. Null results are replaced with empty ones, so
 * observers receive a value instead of null.
 */
package mobi.ixlato.network.v1.checkout.delivery.home.repository

import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.v1.checkout.delivery.enqueueInto
import mobi.ixlato.network.v1.checkout.delivery.home.viewmodel.state.DeliveryHomeState
import mobi.ixlato.network.v1.connection.RestControllerFactory

/**
 * Address delivery data: the user's addresses, the city/district/town lists of the address forms
 * and the guest checks. Every result or error is set on the LiveData it is given.
 */
class DeliveryHomeRepository {

    fun getAddressList(token: String, state: MutableLiveData<DeliveryHomeState>) {
        // The token is passed to the call unchanged; a null address list arrives as an empty
        // AddressList.
        RestControllerFactory.getInstance().userFactory.getAddressList(token)
            .enqueueInto(state, { DeliveryHomeState.Error(it) }) { DeliveryHomeState.AddressList(it.result.orEmpty()) }
    }

    fun getCityList(state: MutableLiveData<DeliveryHomeState>) {
        RestControllerFactory.getInstance().locationFactory.getCities("1")
            .enqueueInto(state, { DeliveryHomeState.Error(it) }) { DeliveryHomeState.CityList(it.result.orEmpty()) }
    }

    /**
     * isShipping tells the delivery form's list from the billing form's.
     */
    fun getDistricts(cityId: String, isShipping: Boolean, state: MutableLiveData<DeliveryHomeState>) {
        RestControllerFactory.getInstance().locationFactory.getDistricts(cityId)
            .enqueueInto(state, { DeliveryHomeState.Error(it) }) {
                // Both forms make the same call and only the state class differs, which is how an
                // observer sharing this LiveData routes the list to the right form.
                if (isShipping) DeliveryHomeState.DistrictList(it.result.orEmpty())
                else DeliveryHomeState.DistrictListBilling(it.result.orEmpty())
            }
    }

    fun getTowns(districtId: String, isShipping: Boolean, state: MutableLiveData<DeliveryHomeState>) {
        RestControllerFactory.getInstance().locationFactory.getTowns(districtId)
            .enqueueInto(state, { DeliveryHomeState.Error(it) }) {
                // Same split as getDistricts: TownList for shipping, TownListBilling otherwise.
                if (isShipping) DeliveryHomeState.TownList(it.result.orEmpty())
                else DeliveryHomeState.TownListBilling(it.result.orEmpty())
            }
    }

    fun getGuestUser(state: MutableLiveData<DeliveryHomeState>) {
        state.value = DeliveryHomeState.Loading
        // guestToken is read as a property, which maps to a getter on the user factory; its call
        // is enqueued right after Loading is set.
        RestControllerFactory.getInstance().userFactory.guestToken
            .enqueueInto(state, { DeliveryHomeState.Error(it) }) { DeliveryHomeState.GetGuestUser(it.result.orEmpty()) }
    }

    /**
     * The server answers true while no member uses this e-mail.
     */
    fun isGuestByEmail(email: String, isNextButton: Boolean, state: MutableLiveData<DeliveryHomeState>) {
        RestControllerFactory.getInstance().userFactory.isGuestByEmail(email)
            .enqueueInto(state, { DeliveryHomeState.Error(it) }) {
                // The comparison with true turns both false and a null result into false.
                // isNextButton passes through unchanged, so the observer can tell which action
                // started the check.
                DeliveryHomeState.IsGuestByEmail(it.result == true, isNextButton)
            }
    }
}
