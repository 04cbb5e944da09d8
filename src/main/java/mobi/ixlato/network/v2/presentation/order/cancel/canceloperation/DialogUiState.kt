/*
 * Holds the address dialog state, with saved addresses, an error text and flags for adding a new
 * address (on by default) and showing approval.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import mobi.ixlato.network.v1.model.Address

data class DialogUiState(
    val addressList: List<Address>? = null,
    val addNewAddressEnabled : Boolean = true,
    val error: String? = null,
    val showApprove: Boolean = false
)
