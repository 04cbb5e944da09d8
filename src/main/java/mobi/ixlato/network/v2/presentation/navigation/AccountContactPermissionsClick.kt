/*
 * Click handler that opens the contact-permissions screen through the shared nav controller when
 * invoked.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class AccountContactPermissionsClick(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateToContactPermissions()
    }
}
