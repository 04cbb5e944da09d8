/*
 * Click handler that, when invoked, opens the password operation screen through the shared nav
 * controller.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class AccountPasswordOperationClick(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateToPasswordOperationActivity()
    }
}
