package mobi.ixlato.network.v2.data.model.response.shopthelook

/**
 * Two responses are equal only when their RelatedProducts lists match element by element, in
 * order.
 */
data class RelatedProductResponseModel(
    val RelatedProducts: List<RelatedProductModel>,
)
