/*
 * Carries the search key, banner, category, filters, price bounds and sort option used to open a
 * product list; every field has a default, so callers may set only some.
 */
package mobi.ixlato.network.v2.presentation.productlist.model

data class NavParamsModel(
    val searchKey : String = "",
    val bannerUrl : String? = null,
    val categoryId: Int = -1,
    val filterIdList: String? = null,
    val dlMaxPrice: Double = -1.0,
    val dlMinPrice: Double = -1.0,
    val dlPriceRange: String? = null,
    val sortOption: String = "",
    val isFromCategoryLanding: Boolean = false
)
