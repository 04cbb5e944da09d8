/*
 * Carries the integer order ID sent to finalize a Masterpass 3D step.
 */
package mobi.ixlato.network.v1.model

data class Masterpass3DFinalizeRequest(
    val orderId: Int,
)
