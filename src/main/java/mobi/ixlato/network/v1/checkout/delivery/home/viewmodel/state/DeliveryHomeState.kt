/*
 * Sealed set of states: address, city, town and district lists, a guest-by-email check, a guest
 * token, an error, loading and the initial state, so a `when` over it can cover every case.
 */
package mobi.ixlato.network.v1.checkout.delivery.home.viewmodel.state

import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v1.model.LocationModel

sealed class DeliveryHomeState {
    data class AddressList(val data : List<Address>) : DeliveryHomeState()
    data class CityList(val cities: List<LocationModel>) : DeliveryHomeState()
    data class TownList(val towns: List<LocationModel>) : DeliveryHomeState()
    /**
     * Same payload as TownList but a separate type, so consumers can tell billing results apart;
     * DistrictListBilling does likewise.
     */
    data class TownListBilling(val towns: List<LocationModel>) : DeliveryHomeState()
    data class DistrictList(val districts: List<LocationModel>) : DeliveryHomeState()
    data class DistrictListBilling(val districts: List<LocationModel>) : DeliveryHomeState()
    data class IsGuestByEmail(val isRegistered : Boolean, val isNextButton : Boolean) : DeliveryHomeState()
    data class GetGuestUser(val token: String) : DeliveryHomeState()

    /**
     * error is nullable, so consumers need a fallback message.
     */
    data class Error(val error: String?) : DeliveryHomeState()
    /**
     * Loading and Init carry no data, so each is a single shared object.
     */
    object Loading : DeliveryHomeState()
    object Init : DeliveryHomeState()
}
