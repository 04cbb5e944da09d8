/*
 * Back handler for the contact-permissions screen that pops the top destination and ignores the
 * Boolean result of popBackStack.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.navigation.NavHostController

class AccountContactPermissionsBackClick(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
