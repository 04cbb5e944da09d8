package mobi.ixlato.network.v2.data.model.response.productlist

/**
 * Both fields are required strings. Data-class equality compares Style and ColorName together.
 */
data class OtherProductImages(
    val Style: String,
    val ColorName: String
)
