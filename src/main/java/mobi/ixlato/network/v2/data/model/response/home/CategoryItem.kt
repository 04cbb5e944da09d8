package mobi.ixlato.network.v2.data.model.response.home

/**
 * Link, image and button fields are nullable; Id, DisplayName and DisplayOrder are not.
 */
data class CategoryItem(
    val Id: Int,
    val CustomUrl: String?,
    val FriendlyUri: String?,
    val DisplayName: String,
    val DisplayOrder: Int,
    val ImageUrl: String?,
    val ImagePath: String?,
    val ButtonText: String?
)
