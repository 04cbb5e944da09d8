/*
 * Lists every state of the delivery-store screen as one sealed hierarchy, so a when expression
 * covering each subclass needs no else branch. Objects mark states with no data, and data classes
 * carry results such as addresses, stores and location lists.
 */
package mobi.ixlato.network.v1.checkout.delivery.store.viewmodel

import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v1.model.LocationModel
import mobi.ixlato.network.v1.model.OfflineStore

sealed class DeliveryStoreState {
    object Init : DeliveryStoreState()
    object Loading : DeliveryStoreState()
    /**
     * The message is nullable, so observers must handle an error that has no text.
     */
    data class Error(val error: String?) : DeliveryStoreState()
    data class GetGuestUser(val token: String) : DeliveryStoreState()
    data class AddressList(val data:List<Address>) : DeliveryStoreState()
    data class PickupLocationList(val pickupLocationList:List<OfflineStore>) : DeliveryStoreState()

    data class CityList(val cities: List<LocationModel>):DeliveryStoreState()
    data class DistrictList(val districts: List<LocationModel>):DeliveryStoreState()
    data class TownList(val towns: List<LocationModel>):DeliveryStoreState()

    data class DistrictListPickUp(val districts: List<LocationModel>):DeliveryStoreState()

    data class IsGuestByEmail(
        val isRegistered: Boolean,
        val isNextButton: Boolean
    ) :
        DeliveryStoreState()
}
