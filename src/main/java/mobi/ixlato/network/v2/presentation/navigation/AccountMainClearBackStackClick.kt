/*
 * A no-argument click handler that hands navigation to main over to
 * navigateMainWithClearBackStack.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class AccountMainClearBackStackClick(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateMainWithClearBackStack()
    }
}
