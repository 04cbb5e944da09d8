/*
 * Wraps a nullable String order ID, unlike Masterpass3DFinalizeRequest, which takes an Int.
 */
package mobi.ixlato.network.v1.model

data class OrderDetailParameters(
    val orderId: String?
)
