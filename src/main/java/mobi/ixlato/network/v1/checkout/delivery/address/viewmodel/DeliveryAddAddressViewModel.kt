/*
 * Routes each DeliveryAddAddressIntent to the matching DeliveryAddAddressRepository call and
 * passes along its own MutableLiveData. The repository posts its DeliveryAddAddressState results
 * into that LiveData, and the view observes them through the read-only deliveryAddAddressLiveData.
 * A stored address type can be set through init.
 */
package mobi.ixlato.network.v1.checkout.delivery.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.ixlato.network.v1.checkout.delivery.address.repository.DeliveryAddAddressRepository
import mobi.ixlato.network.v1.checkout.delivery.address.viewmodel.intent.DeliveryAddAddressIntent
import mobi.ixlato.network.v1.checkout.delivery.address.viewmodel.state.DeliveryAddAddressState

class DeliveryAddAddressViewModel(

    private val addAddressRepository: DeliveryAddAddressRepository

) : ViewModel() {

    /**
     * Starts at Init, so a new observer gets a state right away. Every request writes to this one
     * instance, so each new state replaces the last.
     */
    private val _deliveryAddAddressLiveData: MutableLiveData<DeliveryAddAddressState> =
        MutableLiveData(DeliveryAddAddressState.Init)
    /**
     * Stays AddAddressType.default unless init is called with another value.
     */
    private var addressType = AddAddressType.default

    /**
     * Read-only view of the state, so only this class and the repository it hands the mutable one
     * to can post.
     */
    val deliveryAddAddressLiveData: LiveData<DeliveryAddAddressState>
        get() = _deliveryAddAddressLiveData

    /**
     * Replaces the stored type with any string given, without checking it against the constants.
     */
    fun init(addressType: String){
        this.addressType = addressType
    }

    /**
     * Returns nothing; a request's outcome reaches the caller only as a state posted to the
     * LiveData.
     */
    fun dispatchIntent(intent: DeliveryAddAddressIntent) {
        when (intent) {
            // The city list needs no input. The district and town lists take their parent id from
            // the intent. An update passes the address id and isRejectGuest in addition to what a
            // create passes. A removal passes only the token and the address id.
            DeliveryAddAddressIntent.FetchCityList -> addAddressRepository.getCityList(_deliveryAddAddressLiveData)
            is DeliveryAddAddressIntent.FetchDistrictList -> addAddressRepository.getDistricts(
                intent.cityId,
                _deliveryAddAddressLiveData
            )
            is DeliveryAddAddressIntent.FetchTownList -> addAddressRepository.getTowns(
                intent.districtId,
                _deliveryAddAddressLiveData
            )
            is DeliveryAddAddressIntent.CreateAddress -> addAddressRepository.createAddress(
                intent.token,
                intent.addressDesc,
                intent.name,
                intent.addresstext,
                intent.email,
                intent.phone,
                intent.countyID,
                intent.cityId,
                intent.disctrictId,
                intent.townID,
                intent.citizienId,
                intent.taxNo,
                intent.taxOffice,
                _deliveryAddAddressLiveData
            )
            is DeliveryAddAddressIntent.UpdateAddress ->  addAddressRepository.updateAddress(
                intent.token,
                intent.id,
                intent.addressDesc,
                intent.name,
                intent.addresstext,
                intent.email,
                intent.phone,
                intent.countyID,
                intent.cityId,
                intent.disctrictId,
                intent.townID,
                intent.citizienId,
                intent.taxNo,
                intent.taxOffice,
                _deliveryAddAddressLiveData,
                intent.isRejectGuest
            )
            is DeliveryAddAddressIntent.RemoveAddress -> addAddressRepository.removeAddress(
                token = intent.token,
                addressId = intent.addressId,
                addAddressLiveData = _deliveryAddAddressLiveData
            )
        }
    }
}
