/*
 * Wraps product items so one request can add several together.
 */
package mobi.ixlato.network.v2.data.model.request.shopthelook

data class ProductAddRequestModel(
    val products: List<ProductAddItemRequestModel>
)
