/*
 * Wraps a single non-null Int order ID.
 */
package mobi.ixlato.network.v1.model

data class InitMasterpass3DRequest(
        val orderId: Int
)
