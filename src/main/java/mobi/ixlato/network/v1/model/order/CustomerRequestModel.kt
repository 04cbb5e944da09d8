/*
 * Carries a customer identifier, defaulting to an empty string when omitted.
 */
package mobi.ixlato.network.v1.model.order

data class CustomerRequestModel(
    val Guid: String? = ""
)
