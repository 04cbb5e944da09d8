/*
 * Models four address-list states: initial, loading, a loaded list of addresses, or an error with
 * a nullable message.
 */
package mobi.ixlato.network.v1.addresses

import mobi.ixlato.network.v1.model.Address

sealed class MyAddressesState {
    object Init : MyAddressesState()
    object Loading : MyAddressesState()
    data class AddressList(val data: List<Address>) : MyAddressesState()
    data class Error(val error: String?) : MyAddressesState()
}
