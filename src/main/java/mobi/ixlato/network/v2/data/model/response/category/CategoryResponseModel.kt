package mobi.ixlato.network.v2.data.model.response.category

/**
 * No wire name is given, so the JSON key must be TreeList exactly.
 */
data class CategoryResponseModel(
    val TreeList: List<Category>
)
