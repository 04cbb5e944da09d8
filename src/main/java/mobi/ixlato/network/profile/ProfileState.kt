/*
 * Closed set of profile results: initial, loading, a nullable error message, a guest token, or a
 * loaded address list.
 */
package mobi.ixlato.network.profile

import mobi.ixlato.network.v1.model.Address

sealed class ProfileState {

    object Init : ProfileState()

    object Loading : ProfileState()

    data class Error(val error: String?) : ProfileState()

    data class GetGuestUser(val token: String) : ProfileState()

    data class AddressList(val data: List<Address>) : ProfileState()

}
