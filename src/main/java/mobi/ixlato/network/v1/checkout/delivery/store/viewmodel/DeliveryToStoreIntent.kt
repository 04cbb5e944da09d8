/*
 * Lists the requests the store-delivery screen sends its view model: objects carry no data, data
 * classes carry the id, token or email their lookup needs.
 */
package mobi.ixlato.network.v1.checkout.delivery.store.viewmodel

sealed class DeliveryToStoreIntent {
    object FetchPickupLocationList: DeliveryToStoreIntent()
    object FetchCityList: DeliveryToStoreIntent()
    object GetGuestUser: DeliveryToStoreIntent()
    data class FetchDistrictList(val cityId: String) : DeliveryToStoreIntent()
    data class FetchDistrictListPickup(val cityId: String) : DeliveryToStoreIntent()
    data class FetchTownList(val districtId: String) : DeliveryToStoreIntent()
    data class FetchAddressList(val token: String) : DeliveryToStoreIntent()
    /**
     * isNextButton travels with the email unchanged into the registration lookup.
     */
    data class FetchIfRegistered(val email: String, val isNextButton: Boolean) :
        DeliveryToStoreIntent()
}
