/*
 * Holds the string constants used as the add-address mode.
 */
package mobi.ixlato.network.v1.checkout.delivery.address.viewmodel

class AddAddressType {
    companion object {
        const val reject = "rejectGuest"
        const val default = "default"
    }
}
