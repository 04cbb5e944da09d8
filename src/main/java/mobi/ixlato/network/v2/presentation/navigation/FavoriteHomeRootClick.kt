/*
 * Switches to the home root tab from favorites through the bottom-bar tab helper.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class FavoriteHomeRootClick(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateBetweenBottomNavBarTabs(route = RootBottomNavRouter.HomeRoot)
    }
}
