/*
 * Carries one product and variant pair plus a source string.
 */
package mobi.ixlato.network.v2.data.model.request.shopthelook

data class ProductAddItemRequestModel(
    val productId: Int,
    val variantId: Int,
    val source: String
)
