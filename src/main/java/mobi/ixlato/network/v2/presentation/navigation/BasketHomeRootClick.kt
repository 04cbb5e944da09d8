/*
 * Switches to the home root tab using the same helper as the other bottom-bar tab changes.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class BasketHomeRootClick(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateBetweenBottomNavBarTabs(route = RootBottomNavRouter.HomeRoot)
    }
}
