package mobi.ixlato.network.v1.model

/**
 * Parameters is Any?, so Gson yields maps or primitives, not typed models.
 */
data class DeeplinkResponse(
    val PageType: String,
    val Parameters: Any?,

    )
