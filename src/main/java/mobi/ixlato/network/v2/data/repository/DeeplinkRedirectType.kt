/*
 * Models every in-app destination a deeplink can resolve to as one closed set of types.
 * Destinations that need no input are data objects, and the others are data classes that carry
 * their parameters. Because the interface is sealed, a `when` over it can be checked for
 * exhaustiveness, so adding a variant flags every unhandled branch.
 */
package mobi.ixlato.network.v2.data.repository

sealed interface DeeplinkRedirectType {
    /**
     * Only id and isSearchable are required. Each price bound, priceRange, the filters and the
     * sort option may be null independently.
     */
    data class CategoryPageRedirect(
        val id: Int,
        val categoryName: String?,
        val isSearchable: Boolean,
        val url: String?,
        val dlFilters: String?,
        val dlMaxPrice: Int?,
        val dlMinPrice: Int?,
        val priceRange: String?,
        val searchKey: String?,
        val dlOrderOption: String?,
    ) : DeeplinkRedirectType

    data object DeleteUserPageRedirect : DeeplinkRedirectType
    data object FavoritesPageRedirect : DeeplinkRedirectType
    data class ForgotPasswordPageRedirect(
        val emailValidationGuid: String,
    ) : DeeplinkRedirectType

    data object HomePageRedirect : DeeplinkRedirectType
    data object LoginPageRedirect : DeeplinkRedirectType
    data object LoyaltyCardInfoRedirect : DeeplinkRedirectType

    /**
     * Data class equality compares both fields, so two redirects with the same orderId differ when
     * isGuest differs.
     */
    data class OrderDetailRedirect(
        val orderId: Int,
        val isGuest: Boolean,
    ) : DeeplinkRedirectType

    data object OrderListPageRedirect : DeeplinkRedirectType
    data object NetPointsProfilePageRedirect : DeeplinkRedirectType
    data class ProductDetailPageRedirect(
        val productId: Int,
    ) : DeeplinkRedirectType

    data class RecommendedProductsPageRedirect(
        val productRecommendationGuid: String,
    ) : DeeplinkRedirectType

    data object RegisterPageRedirect : DeeplinkRedirectType
    /**
     * Unlike CategoryPageRedirect, id here is a nullable String and the sort field is named
     * orderOption.
     */
    data class SearchWithFiltersPageRedirect(
        val id: String?,
        val dlFilters: String?,
        val dlMaxPrice: Int?,
        val dlMinPrice: Int?,
        val priceRange: String?,
        val searchKey: String?,
        val orderOption: String?,
    ) : DeeplinkRedirectType

    data object SearchPageRedirect : DeeplinkRedirectType
    data object StorePageRedirect : DeeplinkRedirectType
    /**
     * url is non-null here, unlike CategoryPageRedirect's url.
     */
    data class ExternalDeeplinkRedirect(val url: String) : DeeplinkRedirectType
    data object WebViewRedirect : DeeplinkRedirectType
    data object CartPageRedirect : DeeplinkRedirectType
    data object AccountPageRedirect : DeeplinkRedirectType
}
