package mobi.ixlato.network.v2.data.model.response.productdetail

/**
 * Every field is nullable, so callers must handle each one being absent.
 */
data class Badge(
    val AttributeOptionCode: String?,
    val AttributeOptionId: Int?,
    val ImageUrl: String?
    )
