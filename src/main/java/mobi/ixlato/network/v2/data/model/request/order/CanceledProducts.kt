/*
 * Request body that names an order, its cancelled and returned items, a cargo code and an address;
 * every field may be null.
 */
package mobi.ixlato.network.v2.data.model.request.order

data class CanceledProducts(
    val orderId: Int?,
    val cancelledItems: List<CancelledItems>?,
    val ReturnedItems: List<CancelledItems>?,
    val cargoCompanyCode: String?,
    val RejectAddressId: Int?
)
