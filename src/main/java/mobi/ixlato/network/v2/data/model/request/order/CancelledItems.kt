/*
 * Holds one order item id with its cancel and return reasons, both of which may be null.
 */
package mobi.ixlato.network.v2.data.model.request.order

data class CancelledItems(
    val orderItemId: Int,
    val cancelReasonId: Int?,
    val ReturnReasonId: Int?
)
