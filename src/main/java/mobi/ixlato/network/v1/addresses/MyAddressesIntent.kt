/*
 * Requests the addresses view model can receive from this screen.
 */
package mobi.ixlato.network.v1.addresses

sealed class MyAddressesIntent {
    class GetAddressList(val token: String?) : MyAddressesIntent()
}
