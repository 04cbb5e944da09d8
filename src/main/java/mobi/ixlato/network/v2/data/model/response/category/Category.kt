package mobi.ixlato.network.v2.data.model.response.category

/**
 * Property names are the exact JSON keys; SubCategoryList nests this type to any depth.
 */
data class Category(
    val Code: String,
    val Count: Int,
    val DisplayName: String?,
    val DisplayOrder: Int,
    val HasProduct: Boolean,
    val ID: Int,
    val IconUrl: String?,
    val ImageUri: String?,
    val IsBrandCategory: Boolean,
    val IsNotHyperlink: Boolean,
    val IsSelected: Boolean,
    val MobileImageUrl: String?,
    val SubCategoryList: List<Category>
)
