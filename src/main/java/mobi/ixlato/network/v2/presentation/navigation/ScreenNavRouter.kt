/*
 * Defines each app destination as a singleton in a sealed hierarchy for Jetpack Navigation,
 * pairing a route pattern with its typed argument declarations and deep links, which default to
 * empty lists. Each braced placeholder in a route must match an argument name declared alongside
 * it. Path placeholders are required segments, while query placeholders after "?" are declared
 * nullable here, so they may be left out.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument

sealed class ScreenNavRouter(
    val route: String,
    val arguments: List<NamedNavArgument> = emptyList(),
    val deepLinks: List<NavDeepLink> = emptyList()
) {
    data object Home : ScreenNavRouter(
        route = "home"
    )

    data object Basket : ScreenNavRouter(
        route = "basket"
    )

    data object Favorite : ScreenNavRouter(
        route = "favorite"
    )

    data object NetpointsProfile : ScreenNavRouter(
        route = "netpointsprofile"
    )

    data object Account : ScreenNavRouter(
        route = "account"
    )

    /**
     * Navigating to plain "productListHome" leaves params null, because the query argument is
     * nullable and has no default.
     */
    data object ProductListHome : ScreenNavRouter(
        route = "productListHome?params={params}",
        arguments = listOf(
            navArgument("params") {
                type = NavType.StringType
                nullable = true
            }
        )
    )

    data object ProductListCategory : ScreenNavRouter(
        route = "productListCategory?params={params}",
        arguments = listOf(
            navArgument("params") {
                type = NavType.StringType
                nullable = true
            }
        )
    )

    data object ProductDetail : ScreenNavRouter(
        route = "productDetail/{productId}",
        arguments = listOf(
            navArgument("productId") {
                // The segment is parsed as an Int, so "productDetail/42" yields productId 42.
                type = NavType.IntType
            }
        )
    )

    /**
     * Both query arguments are optional and independent: "category?categoryId=5" leaves
     * categoryLevel null. Both arrive as strings, not numbers.
     */
    data object Category : ScreenNavRouter(
        route = "category?categoryId={categoryId}&categoryLevel={categoryLevel}",
        arguments = listOf(
            navArgument("categoryId") {
                type = NavType.StringType
                nullable = true
            },
            navArgument("categoryLevel") {
                type = NavType.StringType
                nullable = true
            }
        )
    )

    /**
     * Page is a required path segment and params stays optional, so "search/1" matches while a
     * bare "search" does not.
     */
    data object Search : ScreenNavRouter(
        route = "search/{page}?params={params}",
        arguments = listOf(
            navArgument("page") {
                type = NavType.StringType
            },
            navArgument("params") {
                type = NavType.StringType
                nullable = true
            }
        )
    )

    data object Notifications : ScreenNavRouter(
        route = "notifications"
    )

    data object ContactPermissions : ScreenNavRouter(
        route = "contactpermissions"
    )
}
