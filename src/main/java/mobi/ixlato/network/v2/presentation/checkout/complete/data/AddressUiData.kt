/*
 * Pairs a name-and-phone line with an address line for display.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete.data

data class AddressUiData(
    val nameAndPhone: String,
    val address: String
)
