/*
 * Defines the six requests DeliveryHomeViewModel accepts, each carrying just its repository call's
 * inputs; parameterless requests are singleton objects, the rest data classes compared by value.
 */
package mobi.ixlato.network.v1.checkout.delivery.home.viewmodel.intent

sealed class DeliveryHomeIntent{

    data class FetchAddressList(val token: String): DeliveryHomeIntent()

    object FetchCityList: DeliveryHomeIntent()

    data class FetchDistrictList(val cityId: String,val isShipping: Boolean): DeliveryHomeIntent()

    data class FetchTownList(val districtId: String,val isShipping: Boolean): DeliveryHomeIntent()

    object GetGuestUser: DeliveryHomeIntent()

    data class FetchIfRegistered(val email: String,val isNextButton:Boolean): DeliveryHomeIntent()
}
