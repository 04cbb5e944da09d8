/*
 * Lists every state the add-address LiveData can hold. Init is the starting value. The other
 * states carry a request's outcome: a loading marker, a result string for each create, update or
 * remove, an error with a nullable message, or the city, district or town list.
 */
package mobi.ixlato.network.v1.checkout.delivery.address.viewmodel.state

import mobi.ixlato.network.v1.model.LocationModel

sealed class DeliveryAddAddressState {
    object Loading : DeliveryAddAddressState()
    object Init : DeliveryAddAddressState()
    data class RemoveAddress(val result: String) : DeliveryAddAddressState()
    data class Error(val error: String?) : DeliveryAddAddressState()
    data class CreatedAddress(val result: String) : DeliveryAddAddressState()
    data class UpdateAddress(val result: String) : DeliveryAddAddressState()
    data class CityList(val cities: List<LocationModel>) : DeliveryAddAddressState()
    data class DistrictList(val districts: List<LocationModel>) : DeliveryAddAddressState()
    data class TownList(val towns: List<LocationModel>) : DeliveryAddAddressState()

}
