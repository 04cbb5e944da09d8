/*
 * Models the requests an add-address screen can make, each as one subtype of a sealed hierarchy:
 * loading city, district and town lists and creating, updating or removing an address. The
 * district list is keyed by a city id and the town list by a district id.
 */
package mobi.ixlato.network.v1.checkout.delivery.address.viewmodel.intent

/**
 * Because the class is sealed, a `when` over these intents can be exhaustive without an `else`
 * branch.
 */
sealed class DeliveryAddAddressIntent {
    object FetchCityList : DeliveryAddAddressIntent()

    data class FetchDistrictList(val cityId: String) : DeliveryAddAddressIntent()

    data class FetchTownList(val districtId: String) : DeliveryAddAddressIntent()

    /**
     * Only the four trailing identity and company fields may be null; every other field must be a
     * non-null string.
     */
    data class CreateAddress(
        val token: String,
        val addressDesc: String,
        val name: String,
        val addresstext: String,
        val email: String,
        val phone: String,
        val countyID: String,
        val cityId: String,
        val disctrictId: String,
        val townID: String,
        val citizienId: String?,
        val taxNo: String?,
        val taxOffice: String?,
        val companyName: String?,
    ) : DeliveryAddAddressIntent()

    /**
     * Carries the same fields as CreateAddress, plus the target `id` and the `isRejectGuest` flag.
     */
    data class UpdateAddress(
        val token: String,
        val id: String,
        val addressDesc: String,
        val name: String,
        val addresstext: String,
        val email: String,
        val phone: String,
        val countyID: String,
        val cityId: String,
        val disctrictId: String,
        val townID: String,
        val citizienId: String?,
        val taxNo: String?,
        val taxOffice: String?,
        val companyName: String?,
        val isRejectGuest: Boolean
    ) : DeliveryAddAddressIntent()

    /**
     * The address id is an `Int` here, while UpdateAddress takes its `id` as a `String`.
     */
    data class RemoveAddress(val token: String, val addressId: Int) : DeliveryAddAddressIntent()
}
