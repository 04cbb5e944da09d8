package mobi.ixlato.network.v2.data.model.response.productlist

/**
 * All three fields are required strings. ContentType is free text, not a fixed set of values.
 */
data class Content(
    val Body: String,
    val ContentType: String,
    val Title: String
)
