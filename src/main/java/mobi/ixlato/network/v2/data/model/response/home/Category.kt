package mobi.ixlato.network.v2.data.model.response.home

/**
 * Property names double as JSON keys; DisplayOrder is only carried here, and Items keep response
 * order.
 */
data class Category(
    val Id: Int,
    val DisplayName: String,
    val DisplayOrder: Int,
    val IsDefault: Boolean,
    val Items: List<CategoryItem>
)
