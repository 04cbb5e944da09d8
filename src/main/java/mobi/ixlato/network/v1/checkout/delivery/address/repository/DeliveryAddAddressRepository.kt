/*
 * Each method gets a Retrofit call from RestControllerFactory.getInstance() and passes enqueueInto
 * the LiveData to fill, an Error mapper and a success mapper, so the answer arrives later as a
 * DeliveryAddAddressState. The create, update and remove calls set Loading before enqueueing, so
 * an observer sees Loading followed by one success state or Error. The city, district and town
 * lookups set nothing until their answer arrives. When several methods share one LiveData, each
 * answer replaces whatever state was there, so with two requests in flight the later response
 * decides what remains.
 */
package mobi.ixlato.network.v1.checkout.delivery.address.repository

import androidx.lifecycle.MutableLiveData
import mobi.ixlato.network.v1.checkout.delivery.address.viewmodel.state.DeliveryAddAddressState
import mobi.ixlato.network.v1.checkout.delivery.enqueueInto
import mobi.ixlato.network.v1.connection.RestControllerFactory

/**
 * Address form data and the address create/update/remove calls. The server's message is passed
 * on as the result text of each change.
 */
class DeliveryAddAddressRepository {

    fun getCityList(state: MutableLiveData<DeliveryAddAddressState>) {
        // The "1" is passed to getCities unchanged. A null result is replaced by an empty one, so
        // observers of CityList need no null check.
        RestControllerFactory.getInstance().locationFactory.getCities("1")
            .enqueueInto(state, { DeliveryAddAddressState.Error(it) }) { DeliveryAddAddressState.CityList(it.result.orEmpty()) }
    }

    fun getDistricts(cityId: String, state: MutableLiveData<DeliveryAddAddressState>) {
        // Only the call and the state class differ from getCityList; failure maps to Error with
        // the message enqueueInto supplies, which can be null.
        RestControllerFactory.getInstance().locationFactory.getDistricts(cityId)
            .enqueueInto(state, { DeliveryAddAddressState.Error(it) }) { DeliveryAddAddressState.DistrictList(it.result.orEmpty()) }
    }

    fun getTowns(districtId: String, state: MutableLiveData<DeliveryAddAddressState>) {
        RestControllerFactory.getInstance().locationFactory.getTowns(districtId)
            .enqueueInto(state, { DeliveryAddAddressState.Error(it) }) { DeliveryAddAddressState.TownList(it.result.orEmpty()) }
    }

    fun createAddress(
        token: String, addressDesc: String, name: String, addressText: String, email: String, phone: String,
        countryId: String, cityId: String, districtId: String, townId: String,
        citizenId: String?, taxNo: String?, taxOffice: String?,
        state: MutableLiveData<DeliveryAddAddressState>
    ) {
        // Set synchronously before the call is enqueued, so the observer gets Loading before any
        // answer can arrive.
        state.value = DeliveryAddAddressState.Loading
        // On success the server's message, not the new address, becomes the CreatedAddress
        // payload.
        RestControllerFactory.getInstance().userFactory.insertAddress(
            token, addressDesc, name, addressText, email, phone, countryId, cityId, districtId, townId,
            citizenId, taxNo, taxOffice
        ).enqueueInto(state, { DeliveryAddAddressState.Error(it) }) { DeliveryAddAddressState.CreatedAddress(it.message) }
    }

    /**
     * A guest's rejected-return address goes to its own endpoint, with the same fields as a body.
     */
    fun updateAddress(
        token: String, id: String, addressDesc: String, name: String, addressText: String, email: String,
        phone: String, countryId: String, cityId: String, districtId: String, townId: String,
        citizenId: String?, taxNo: String?, taxOffice: String?,
        state: MutableLiveData<DeliveryAddAddressState>,
        isRejectGuest: Boolean
    ) {
        state.value = DeliveryAddAddressState.Loading
        val factory = RestControllerFactory.getInstance().userFactory
        // Only the endpoint and the form of the arguments differ. The guest branch packs the
        // fields into a map keyed by the server's field names, and the nullable citizen and tax
        // values go in as they are.
        val call = if (isRejectGuest) {
            factory.updateRejectAddressForGuest(
                token, mapOf(
                    "ID" to id, "AddressDescription" to addressDesc, "Name" to name, "AddressText" to addressText,
                    "Email" to email, "Phone" to phone, "CountryID" to countryId, "CityID" to cityId,
                    "DistrictID" to districtId, "TownID" to townId, "CitizenID" to citizenId, "TaxNo" to taxNo,
                    "TaxOffice" to taxOffice
                )
            )
        } else {
            factory.updateAddress(
                token, id, addressDesc, name, addressText, email, phone, countryId, cityId, districtId, townId,
                citizenId, taxNo, taxOffice
            )
        }
        // Both branches share this single mapping: success becomes UpdateAddress with the server
        // message and any failure becomes Error.
        call.enqueueInto(state, { DeliveryAddAddressState.Error(it) }) { DeliveryAddAddressState.UpdateAddress(it.message) }
    }

    fun removeAddress(token: String, addressId: Int, addAddressLiveData: MutableLiveData<DeliveryAddAddressState>) {
        // Despite its name, this LiveData plays the same role as state in the other methods and
        // receives Loading, then RemoveAddress or Error.
        addAddressLiveData.value = DeliveryAddAddressState.Loading
        RestControllerFactory.getInstance().userFactory.removeAddress(token, addressId)
            .enqueueInto(addAddressLiveData, { DeliveryAddAddressState.Error(it) }) { DeliveryAddAddressState.RemoveAddress(it.message) }
    }
}
