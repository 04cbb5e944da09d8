/*
 * Registers the settings screen's two destinations on a navigation graph builder: the main
 * settings page and a help or corporate page whose route carries a page name and an optional
 * redirect target. An instance is passed as the builder to a NavHost, so invoke runs when that
 * host builds its graph.
 */
package mobi.ixlato.network.v2.presentation.settings

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

internal class SettingsNavGraph(
    private val activity: SettingsActivity,
    private val navController: NavHostController
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(route = Settings.route) { _ ->
            SettingsRouteContent(activity, navController)
        }

        // The page name is a required path segment, while redirectTo is a query parameter marked
        // nullable, so a route without it still matches and that argument arrives as null.
        builder.composable(
            route = HelpAndCorporate.route + "/{page_name}?redirectTo={redirectTo}",
            arguments = listOf(
                navArgument(name = "page_name") {
                    type = PageNameArgument
                },
                navArgument(name = "redirectTo") {
                    type = RedirectToArgument
                    nullable = true
                })
        ) { backStackEntry ->
            HelpPageContent(activity, backStackEntry)
        }
    }
}
