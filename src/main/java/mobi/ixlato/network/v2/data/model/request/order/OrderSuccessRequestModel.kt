/*
 * Request body that carries an order id as a nullable, mutable string.
 */
package mobi.ixlato.network.v2.data.model.request.order

data class OrderSuccessRequestModel(
    var orderId: String? = null
)
