package mobi.ixlato.network.v2.data.model.response.productlist

/**
 * Both fields are non-null, so every classification must carry an image URL and a text.
 */
data class Classification(
    val ImageUrl: String,
    val ValueText: String
)
