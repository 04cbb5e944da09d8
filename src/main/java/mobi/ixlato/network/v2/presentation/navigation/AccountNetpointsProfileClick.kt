/*
 * Click handler that, when invoked, opens the Netpoints profile screen through the shared nav
 * controller.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class AccountNetpointsProfileClick(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateToNetpointsProfile()
    }
}
