/*
 * Click handler that, when invoked, opens the push inbox through the shared nav controller.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class AccountPushInBoxClick(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateToPushInBox()
    }

}
