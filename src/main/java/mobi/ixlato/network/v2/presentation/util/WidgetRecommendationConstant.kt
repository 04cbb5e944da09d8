/*
 * Groups fixed string identifiers, one per page such as product, basket, home and search, so that
 * callers share the same spelling.
 */
package mobi.ixlato.network.v2.presentation.util

object WidgetRecommendationConstant {
    const val PRODUCT_PAGE = "ProductPage"
    const val OUTLET_PAGE = "OutletPage"
    const val BASKET_PAGE = "BasketPage"
    const val FAVORITES_PAGE = "FavoritesPage"
    const val PERSONALIZED_PAGE = "PersonalizedPage"
    const val HOME_PAGE = "HomePage"
    const val CATEGORY_PAGE = "CategoryPage"
    const val SEARCH_PAGE = "SearchPage"
}
