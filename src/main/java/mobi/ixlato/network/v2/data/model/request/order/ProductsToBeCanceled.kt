/*
 * Request body that pairs one order id with a list of that order's item ids.
 */
package mobi.ixlato.network.v2.data.model.request.order

data class ProductsToBeCanceled(
    val orderId: Int,
    val orderItemIdList: List<Int>
)
