/*
 * Click handler that, when invoked, opens the user information screen through the shared nav
 * controller.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class AccountUserInformationClick(private val navController: NavHostController) :
    () -> Unit {

    override fun invoke() {
        navController.navigateToUserInformationActivity()
    }

}
