/*
 * Returns from the product list graph to the home root tab, using the helper that clears the back
 * stack while switching tabs.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

// ProductListGlobalGraph Actions
internal class ProductListGlobalHomeRootAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateToTabWithClearingBackStack(
            route = RootBottomNavRouter.HomeRoot
        )
    }
}
