/*
 * Carries a masked card number, defaulting to an empty string when omitted.
 */
package mobi.ixlato.network.v1.model.order

data class MasterpassInfoRequestModel(
    val MaskedCardNumber: String? = ""
)
